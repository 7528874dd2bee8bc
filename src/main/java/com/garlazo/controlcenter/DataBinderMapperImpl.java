/*
 * Turns Android layout resource ids into binding objects for the androidx data binding library.
 * getDataBinder first converts an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into an internal
 * number from 1 to 82. A switch on that number then checks the root view's tag and builds the
 * matching BindingImpl class. The 82 cases are split across two methods: getDataBinder handles the
 * numbers it has cases for and passes the rest, with the tag it already read, to
 * internalGetViewDataBinding1. InnerLayoutIdLookup maps the other way, from tag string back to
 * resource id, for getLayoutId, and InnerBrLookup gives the property names for
 * convertBrIdToString. All of these tables are filled once in static initializers and are then
 * only read.
 */
package com.garlazo.controlcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.databinding.ActivityAppearanceBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityChooseMusicPlayerBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityColorBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityCustomTextBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityCustomizeControlBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityLayoutBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityMainBindingImpl;
import com.garlazo.controlcenter.databinding.ActivityPolicyBindingImpl;
import com.garlazo.controlcenter.databinding.ActivitySettingControlNotyBindingImpl;
import com.garlazo.controlcenter.databinding.ActivitySettingTouchBindingImpl;
import com.garlazo.controlcenter.databinding.ActivitySplashPermissionBindingImpl;
import com.garlazo.controlcenter.databinding.CustomWheelPickerItemBindingImpl;
import com.garlazo.controlcenter.databinding.DialogANoteOnPrivacyBindingImpl;
import com.garlazo.controlcenter.databinding.DialogAutostartBindingImpl;
import com.garlazo.controlcenter.databinding.DialogDeleteBindingImpl;
import com.garlazo.controlcenter.databinding.DialogPermissionDataUsageBindingImpl;
import com.garlazo.controlcenter.databinding.FocusLayoutBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentAllowPeopleBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentAllowedAppBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentAppsBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentCreateFocusBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentEditFocusBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentFocusBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentFocusIosBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentFocusTimeBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentLocationBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentNewAutomationBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentPreviewWallpaperBindingImpl;
import com.garlazo.controlcenter.databinding.FragmentWallpaperBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAllowedAppBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAllowedNotificationPeopleAppBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAllowedPeopleBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAlsoAllowBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAppBindingImpl;
import com.garlazo.controlcenter.databinding.ItemAppearanceBindingImpl;
import com.garlazo.controlcenter.databinding.ItemColorBindingImpl;
import com.garlazo.controlcenter.databinding.ItemControlActionMiShadeBindingImpl;
import com.garlazo.controlcenter.databinding.ItemControlAddFocusBindingImpl;
import com.garlazo.controlcenter.databinding.ItemControlCustomiezeBindingImpl;
import com.garlazo.controlcenter.databinding.ItemControlFocusBindingImpl;
import com.garlazo.controlcenter.databinding.ItemControlMiShadeBindingImpl;
import com.garlazo.controlcenter.databinding.ItemFocusAddBindingImpl;
import com.garlazo.controlcenter.databinding.ItemFocusBindingImpl;
import com.garlazo.controlcenter.databinding.ItemGroupBindingImpl;
import com.garlazo.controlcenter.databinding.ItemIconFocusBindingImpl;
import com.garlazo.controlcenter.databinding.ItemMiddleAllowPeopleBindingImpl;
import com.garlazo.controlcenter.databinding.ItemMoreControlCustomBindingImpl;
import com.garlazo.controlcenter.databinding.ItemNotyGroupVer2BindingImpl;
import com.garlazo.controlcenter.databinding.ItemNotyVer2BindingImpl;
import com.garlazo.controlcenter.databinding.ItemPeopleBindingImpl;
import com.garlazo.controlcenter.databinding.ItemPreviewWallpaperBindingImpl;
import com.garlazo.controlcenter.databinding.ItemScreenTimeoutBindingImpl;
import com.garlazo.controlcenter.databinding.ItemSpaceTopNotyBindingImpl;
import com.garlazo.controlcenter.databinding.ItemStyleCustomizeControlBindingImpl;
import com.garlazo.controlcenter.databinding.ItemTextControlMiShadeBindingImpl;
import com.garlazo.controlcenter.databinding.ItemTimeRepeatBindingImpl;
import com.garlazo.controlcenter.databinding.ItemTitleAllowedNotificationBindingImpl;
import com.garlazo.controlcenter.databinding.ItemTitleMoreAppCustomizeControlBindingImpl;
import com.garlazo.controlcenter.databinding.ItemTurnOnBindingImpl;
import com.garlazo.controlcenter.databinding.ItemVibrateControlBindingImpl;
import com.garlazo.controlcenter.databinding.ItemViewBottomCustomizeControlBindingImpl;
import com.garlazo.controlcenter.databinding.ItemViewTimeNotyBindingImpl;
import com.garlazo.controlcenter.databinding.ItemViewTitleBindingImpl;
import com.garlazo.controlcenter.databinding.ItemWallpaperBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutAddFocusBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutChildFocusBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutDialogDoesFindActionBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutEditControlMiShadeBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutNotyVer2BindingImpl;
import com.garlazo.controlcenter.databinding.LayoutSelectIconBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutTabEdgeBindingImpl;
import com.garlazo.controlcenter.databinding.LayoutToastContentBindingImpl;
import com.garlazo.controlcenter.databinding.ViewAlsoAllowBindingImpl;
import com.garlazo.controlcenter.databinding.ViewClickAllowBindingImpl;
import com.garlazo.controlcenter.databinding.ViewHeaderBindingImpl;
import com.garlazo.controlcenter.databinding.ViewItemLocationBindingImpl;
import com.garlazo.controlcenter.databinding.ViewPermissionNotitficationIosBindingImpl;
import com.garlazo.controlcenter.databinding.ViewTitleChildNotyBindingImpl;
import com.garlazo.controlcenter.databinding.ViewTouchBottomBindingImpl;
import com.garlazo.controlcenter.databinding.ViewTouchLeftBindingImpl;
import com.garlazo.controlcenter.databinding.ViewTouchRightBindingImpl;
import com.garlazo.controlcenter.databinding.ViewTouchTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout that can be bound appears in five places that must stay in step: a LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, the tag literal inside
 * that case, and an InnerLayoutIdLookup entry. A missing put or case makes getDataBinder return
 * null for that layout. A missing InnerLayoutIdLookup entry makes getLayoutId return 0 for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value not above 0 as an unknown layout. A constant of 0 would make
   * its layout unreachable. The numbers follow the alphabetical order of the layout names and are
   * used only inside this class, so only their uniqueness and being above 0 matter.
   */
  private static final int LAYOUT_ACTIVITYAPPEARANCE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEMUSICPLAYER = 2;

  private static final int LAYOUT_ACTIVITYCOLOR = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMTEXT = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMIZECONTROL = 5;

  private static final int LAYOUT_ACTIVITYLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYSETTINGCONTROLNOTY = 9;

  private static final int LAYOUT_ACTIVITYSETTINGTOUCH = 10;

  private static final int LAYOUT_ACTIVITYSPLASHPERMISSION = 11;

  private static final int LAYOUT_CUSTOMWHEELPICKERITEM = 12;

  /**
   * The dialog layouts take numbers 13 to 16, and all four have cases in getDataBinder's own
   * switch.
   */
  private static final int LAYOUT_DIALOGANOTEONPRIVACY = 13;

  private static final int LAYOUT_DIALOGAUTOSTART = 14;

  private static final int LAYOUT_DIALOGDELETE = 15;

  private static final int LAYOUT_DIALOGPERMISSIONDATAUSAGE = 16;

  private static final int LAYOUT_FOCUSLAYOUT = 17;

  /**
   * The fragment layouts run contiguously from 18 to 29, so each one is resolved without calling
   * the second method.
   */
  private static final int LAYOUT_FRAGMENTALLOWPEOPLE = 18;

  private static final int LAYOUT_FRAGMENTALLOWEDAPP = 19;

  private static final int LAYOUT_FRAGMENTAPPS = 20;

  private static final int LAYOUT_FRAGMENTCREATEFOCUS = 21;

  private static final int LAYOUT_FRAGMENTEDITFOCUS = 22;

  private static final int LAYOUT_FRAGMENTFOCUS = 23;

  private static final int LAYOUT_FRAGMENTFOCUSIOS = 24;

  private static final int LAYOUT_FRAGMENTFOCUSTIME = 25;

  private static final int LAYOUT_FRAGMENTLOCATION = 26;

  private static final int LAYOUT_FRAGMENTNEWAUTOMATION = 27;

  private static final int LAYOUT_FRAGMENTPREVIEWWALLPAPER = 28;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 29;

  /**
   * The item layouts span 30 to 64, which crosses the split between the two switches: 30 to 50 are
   * cased in getDataBinder and 51 to 64 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMALLOWEDAPP = 30;

  private static final int LAYOUT_ITEMALLOWEDNOTIFICATIONPEOPLEAPP = 31;

  private static final int LAYOUT_ITEMALLOWEDPEOPLE = 32;

  private static final int LAYOUT_ITEMALSOALLOW = 33;

  private static final int LAYOUT_ITEMAPP = 34;

  private static final int LAYOUT_ITEMAPPEARANCE = 35;

  private static final int LAYOUT_ITEMCOLOR = 36;

  private static final int LAYOUT_ITEMCONTROLACTIONMISHADE = 37;

  private static final int LAYOUT_ITEMCONTROLADDFOCUS = 38;

  private static final int LAYOUT_ITEMCONTROLCUSTOMIEZE = 39;

  private static final int LAYOUT_ITEMCONTROLFOCUS = 40;

  private static final int LAYOUT_ITEMCONTROLMISHADE = 41;

  private static final int LAYOUT_ITEMFOCUS = 42;

  private static final int LAYOUT_ITEMFOCUSADD = 43;

  private static final int LAYOUT_ITEMGROUP = 44;

  private static final int LAYOUT_ITEMICONFOCUS = 45;

  private static final int LAYOUT_ITEMMIDDLEALLOWPEOPLE = 46;

  private static final int LAYOUT_ITEMMORECONTROLCUSTOM = 47;

  private static final int LAYOUT_ITEMNOTYGROUPVER2 = 48;

  private static final int LAYOUT_ITEMNOTYVER2 = 49;

  /**
   * 50 is the last number with a case in getDataBinder. A new layout's case can go in either
   * switch, because any number the first switch lacks is handed to the second. A number cased in
   * neither switch makes both methods return null.
   */
  private static final int LAYOUT_ITEMPEOPLE = 50;

  /**
   * 51 is the first number handled only by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPREVIEWWALLPAPER = 51;

  private static final int LAYOUT_ITEMSCREENTIMEOUT = 52;

  private static final int LAYOUT_ITEMSPACETOPNOTY = 53;

  private static final int LAYOUT_ITEMSTYLECUSTOMIZECONTROL = 54;

  private static final int LAYOUT_ITEMTEXTCONTROLMISHADE = 55;

  private static final int LAYOUT_ITEMTIMEREPEAT = 56;

  private static final int LAYOUT_ITEMTITLEALLOWEDNOTIFICATION = 57;

  private static final int LAYOUT_ITEMTITLEMOREAPPCUSTOMIZECONTROL = 58;

  private static final int LAYOUT_ITEMTURNON = 59;

  private static final int LAYOUT_ITEMVIBRATECONTROL = 60;

  private static final int LAYOUT_ITEMVIEWBOTTOMCUSTOMIZECONTROL = 61;

  private static final int LAYOUT_ITEMVIEWTIMENOTY = 62;

  private static final int LAYOUT_ITEMVIEWTITLE = 63;

  private static final int LAYOUT_ITEMWALLPAPER = 64;

  /**
   * The layout-prefixed layouts take 65 to 72 and the view-prefixed ones 73 to 82, all in the
   * second switch.
   */
  private static final int LAYOUT_LAYOUTADDFOCUS = 65;

  private static final int LAYOUT_LAYOUTCHILDFOCUS = 66;

  private static final int LAYOUT_LAYOUTDIALOGDOESFINDACTION = 67;

  private static final int LAYOUT_LAYOUTEDITCONTROLMISHADE = 68;

  private static final int LAYOUT_LAYOUTNOTYVER2 = 69;

  private static final int LAYOUT_LAYOUTSELECTICON = 70;

  private static final int LAYOUT_LAYOUTTABEDGE = 71;

  private static final int LAYOUT_LAYOUTTOASTCONTENT = 72;

  private static final int LAYOUT_VIEWALSOALLOW = 73;

  private static final int LAYOUT_VIEWCLICKALLOW = 74;

  private static final int LAYOUT_VIEWHEADER = 75;

  private static final int LAYOUT_VIEWITEMLOCATION = 76;

  private static final int LAYOUT_VIEWPERMISSIONNOTITFICATIONIOS = 77;

  private static final int LAYOUT_VIEWTITLECHILDNOTY = 78;

  private static final int LAYOUT_VIEWTOUCHBOTTOM = 79;

  private static final int LAYOUT_VIEWTOUCHLEFT = 80;

  private static final int LAYOUT_VIEWTOUCHRIGHT = 81;

  /**
   * 82 is the highest number. It matches the count of puts in the static block below and the
   * initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWTOUCHTOP = 82;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup over 82 entries takes about seven
   * comparisons. The 82 passed in is only an initial capacity; the array grows if more puts are
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // This block runs once when the class is initialised, so the table is complete before any
    // getDataBinder call can read it. The order of the puts has no effect on lookups, because
    // SparseIntArray sorts keys as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_appearance, LAYOUT_ACTIVITYAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_choose_music_player, LAYOUT_ACTIVITYCHOOSEMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_color, LAYOUT_ACTIVITYCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_custom_text, LAYOUT_ACTIVITYCUSTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_customize_control, LAYOUT_ACTIVITYCUSTOMIZECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_layout, LAYOUT_ACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_setting_control_noty, LAYOUT_ACTIVITYSETTINGCONTROLNOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_setting_touch, LAYOUT_ACTIVITYSETTINGTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.activity_splash_permission, LAYOUT_ACTIVITYSPLASHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.custom_wheel_picker_item, LAYOUT_CUSTOMWHEELPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.dialog_a_note_on_privacy, LAYOUT_DIALOGANOTEONPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.dialog_autostart, LAYOUT_DIALOGAUTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.dialog_permission_data_usage, LAYOUT_DIALOGPERMISSIONDATAUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.focus_layout, LAYOUT_FOCUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_allow_people, LAYOUT_FRAGMENTALLOWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_allowed_app, LAYOUT_FRAGMENTALLOWEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_create_focus, LAYOUT_FRAGMENTCREATEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_edit_focus, LAYOUT_FRAGMENTEDITFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_focus_ios, LAYOUT_FRAGMENTFOCUSIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_focus_time, LAYOUT_FRAGMENTFOCUSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_new_automation, LAYOUT_FRAGMENTNEWAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_preview_wallpaper, LAYOUT_FRAGMENTPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_allowed_app, LAYOUT_ITEMALLOWEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_allowed_notification_people_app, LAYOUT_ITEMALLOWEDNOTIFICATIONPEOPLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_allowed_people, LAYOUT_ITEMALLOWEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_also_allow, LAYOUT_ITEMALSOALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_appearance, LAYOUT_ITEMAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_control_action_mi_shade, LAYOUT_ITEMCONTROLACTIONMISHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_control_add_focus, LAYOUT_ITEMCONTROLADDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_control_customieze, LAYOUT_ITEMCONTROLCUSTOMIEZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_control_focus, LAYOUT_ITEMCONTROLFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_control_mi_shade, LAYOUT_ITEMCONTROLMISHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_focus, LAYOUT_ITEMFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_focus_add, LAYOUT_ITEMFOCUSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_icon_focus, LAYOUT_ITEMICONFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_middle_allow_people, LAYOUT_ITEMMIDDLEALLOWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_more_control_custom, LAYOUT_ITEMMORECONTROLCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_noty_group_ver2, LAYOUT_ITEMNOTYGROUPVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_noty_ver2, LAYOUT_ITEMNOTYVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_preview_wallpaper, LAYOUT_ITEMPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_screen_timeout, LAYOUT_ITEMSCREENTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_space_top_noty, LAYOUT_ITEMSPACETOPNOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_style_customize_control, LAYOUT_ITEMSTYLECUSTOMIZECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_text_control_mi_shade, LAYOUT_ITEMTEXTCONTROLMISHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_time_repeat, LAYOUT_ITEMTIMEREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_title_allowed_notification, LAYOUT_ITEMTITLEALLOWEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_title_more_app_customize_control, LAYOUT_ITEMTITLEMOREAPPCUSTOMIZECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_turn_on, LAYOUT_ITEMTURNON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_vibrate_control, LAYOUT_ITEMVIBRATECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_view_bottom_customize_control, LAYOUT_ITEMVIEWBOTTOMCUSTOMIZECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_view_time_noty, LAYOUT_ITEMVIEWTIMENOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_view_title, LAYOUT_ITEMVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_add_focus, LAYOUT_LAYOUTADDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_child_focus, LAYOUT_LAYOUTCHILDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_dialog_does_find_action, LAYOUT_LAYOUTDIALOGDOESFINDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_edit_control_mi_shade, LAYOUT_LAYOUTEDITCONTROLMISHADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_noty_ver2, LAYOUT_LAYOUTNOTYVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_select_icon, LAYOUT_LAYOUTSELECTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_tab_edge, LAYOUT_LAYOUTTABEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.layout_toast_content, LAYOUT_LAYOUTTOASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_also_allow, LAYOUT_VIEWALSOALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_click_allow, LAYOUT_VIEWCLICKALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_header, LAYOUT_VIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_item_location, LAYOUT_VIEWITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_permission_notitfication_ios, LAYOUT_VIEWPERMISSIONNOTITFICATIONIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_title_child_noty, LAYOUT_VIEWTITLECHILDNOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_touch_bottom, LAYOUT_VIEWTOUCHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_touch_left, LAYOUT_VIEWTOUCHLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_touch_right, LAYOUT_VIEWTOUCHRIGHT);
    // This is the last of 82 puts, each with a distinct constant, so every number from 1 to 82 is
    // reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlazo.controlcenter.R.layout.view_touch_top, LAYOUT_VIEWTOUCHTOP);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.activity_main looks
   * up to 7, and a view tagged exactly "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl built from component and view. A tag such as "layout/activity_main_1",
   * or an Integer, raises IllegalArgumentException instead. A layoutId not in the table, including
   * 0, returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0 here, and the test on the next line relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Unknown ids go straight to return null without
    // reading the view's tag, so views from other layouts need not carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and also passed on to internalGetViewDataBinding1, so the second
      // method never calls getTag again.
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout before the switch. It raises a plain
      // RuntimeException, while a tag that is present but wrong raises IllegalArgumentException
      // inside the case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case here either returns a new binding or throws. Control gets past the switch only
      // for numbers that have no case in it, which with the current numbering means 51 to 82.
      switch(localizedLayoutId) {
        // Every case has the same shape. The string literal is on the left of equals, so a tag
        // that is not a String simply fails the comparison instead of causing a cast failure. On a
        // mismatch, the received tag's toString goes into the exception message.
        case  LAYOUT_ACTIVITYAPPEARANCE: {
          if ("layout/activity_appearance_0".equals(tag)) {
            // A new binding object is constructed on every call; this method keeps no cache, so
            // binding the same view twice produces two separate objects.
            return new ActivityAppearanceBindingImpl(component, view);
          }
          // Throwing here keeps a wrong tag distinct from an unknown layout, which gets null. The
          // layout named in the message is fixed by layoutId and does not depend on the tag.
          throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMUSICPLAYER: {
          if ("layout/activity_choose_music_player_0".equals(tag)) {
            return new ActivityChooseMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLOR: {
          if ("layout/activity_color_0".equals(tag)) {
            return new ActivityColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTEXT: {
          if ("layout/activity_custom_text_0".equals(tag)) {
            return new ActivityCustomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZECONTROL: {
          if ("layout/activity_customize_control_0".equals(tag)) {
            return new ActivityCustomizeControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUT: {
          if ("layout/activity_layout_0".equals(tag)) {
            return new ActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout is invalid. Received: " + tag);
        }
        // Example: a root view tagged "layout/activity_main_0" matches this case. getLayoutId maps
        // that same string back to R.layout.activity_main, so the tag and the resource id both
        // lead to number 7.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCONTROLNOTY: {
          if ("layout/activity_setting_control_noty_0".equals(tag)) {
            return new ActivitySettingControlNotyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_control_noty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGTOUCH: {
          if ("layout/activity_setting_touch_0".equals(tag)) {
            return new ActivitySettingTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHPERMISSION: {
          if ("layout/activity_splash_permission_0".equals(tag)) {
            return new ActivitySplashPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWHEELPICKERITEM: {
          if ("layout/custom_wheel_picker_item_0".equals(tag)) {
            return new CustomWheelPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_wheel_picker_item is invalid. Received: " + tag);
        }
        // The tag literal must match the layout resource name followed by the same suffix used in
        // InnerLayoutIdLookup. If any single character differs, this case throws for correctly
        // inflated views.
        case  LAYOUT_DIALOGANOTEONPRIVACY: {
          if ("layout/dialog_a_note_on_privacy_0".equals(tag)) {
            return new DialogANoteOnPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_a_note_on_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOSTART: {
          if ("layout/dialog_autostart_0".equals(tag)) {
            return new DialogAutostartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_autostart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONDATAUSAGE: {
          if ("layout/dialog_permission_data_usage_0".equals(tag)) {
            return new DialogPermissionDataUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_data_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FOCUSLAYOUT: {
          if ("layout/focus_layout_0".equals(tag)) {
            return new FocusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for focus_layout is invalid. Received: " + tag);
        }
        // The layoutId alone chooses this case; the tag only confirms it. A view whose tag names a
        // different fragment layout is never redirected to that layout's case.
        case  LAYOUT_FRAGMENTALLOWPEOPLE: {
          if ("layout/fragment_allow_people_0".equals(tag)) {
            return new FragmentAllowPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allow_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWEDAPP: {
          if ("layout/fragment_allowed_app_0".equals(tag)) {
            return new FragmentAllowedAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allowed_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new FragmentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEFOCUS: {
          if ("layout/fragment_create_focus_0".equals(tag)) {
            return new FragmentCreateFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITFOCUS: {
          if ("layout/fragment_edit_focus_0".equals(tag)) {
            return new FragmentEditFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOCUS: {
          if ("layout/fragment_focus_0".equals(tag)) {
            return new FragmentFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOCUSIOS: {
          if ("layout/fragment_focus_ios_0".equals(tag)) {
            return new FragmentFocusIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_ios is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_focus_0" passed with
        // R.layout.fragment_focus_time reaches this case, fails the equals test, and throws an
        // exception naming fragment_focus_time and showing the received tag.
        case  LAYOUT_FRAGMENTFOCUSTIME: {
          if ("layout/fragment_focus_time_0".equals(tag)) {
            return new FragmentFocusTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_focus_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWAUTOMATION: {
          if ("layout/fragment_new_automation_0".equals(tag)) {
            return new FragmentNewAutomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_automation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWWALLPAPER: {
          if ("layout/fragment_preview_wallpaper_0".equals(tag)) {
            return new FragmentPreviewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        // This case, number 30, is the first item layout. From here to 50 the item layouts stay in
        // this switch; the rest continue in internalGetViewDataBinding1.
        case  LAYOUT_ITEMALLOWEDAPP: {
          if ("layout/item_allowed_app_0".equals(tag)) {
            return new ItemAllowedAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allowed_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOWEDNOTIFICATIONPEOPLEAPP: {
          if ("layout/item_allowed_notification_people_app_0".equals(tag)) {
            return new ItemAllowedNotificationPeopleAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allowed_notification_people_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLOWEDPEOPLE: {
          if ("layout/item_allowed_people_0".equals(tag)) {
            return new ItemAllowedPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allowed_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALSOALLOW: {
          if ("layout/item_also_allow_0".equals(tag)) {
            return new ItemAlsoAllowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_also_allow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPEARANCE: {
          if ("layout/item_appearance_0".equals(tag)) {
            return new ItemAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLACTIONMISHADE: {
          if ("layout/item_control_action_mi_shade_0".equals(tag)) {
            return new ItemControlActionMiShadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_action_mi_shade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLADDFOCUS: {
          if ("layout/item_control_add_focus_0".equals(tag)) {
            return new ItemControlAddFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_add_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLCUSTOMIEZE: {
          if ("layout/item_control_customieze_0".equals(tag)) {
            return new ItemControlCustomiezeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_customieze is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLFOCUS: {
          if ("layout/item_control_focus_0".equals(tag)) {
            return new ItemControlFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLMISHADE: {
          if ("layout/item_control_mi_shade_0".equals(tag)) {
            return new ItemControlMiShadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_mi_shade is invalid. Received: " + tag);
        }
        // item_focus and item_focus_add are separate numbers, 42 and 43. Their tags differ only in
        // the added word, and equals compares the whole string, so neither tag can satisfy the
        // other's case.
        case  LAYOUT_ITEMFOCUS: {
          if ("layout/item_focus_0".equals(tag)) {
            return new ItemFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOCUSADD: {
          if ("layout/item_focus_add_0".equals(tag)) {
            return new ItemFocusAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_focus_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONFOCUS: {
          if ("layout/item_icon_focus_0".equals(tag)) {
            return new ItemIconFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIDDLEALLOWPEOPLE: {
          if ("layout/item_middle_allow_people_0".equals(tag)) {
            return new ItemMiddleAllowPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_middle_allow_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECONTROLCUSTOM: {
          if ("layout/item_more_control_custom_0".equals(tag)) {
            return new ItemMoreControlCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_control_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTYGROUPVER2: {
          if ("layout/item_noty_group_ver2_0".equals(tag)) {
            return new ItemNotyGroupVer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noty_group_ver2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTYVER2: {
          if ("layout/item_noty_ver2_0".equals(tag)) {
            return new ItemNotyVer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noty_ver2 is invalid. Received: " + tag);
        }
        // Last case of this switch, number 50. Like every case, its literal must equal
        // InnerLayoutIdLookup's key for the same layout.
        case  LAYOUT_ITEMPEOPLE: {
          if ("layout/item_people_0".equals(tag)) {
            return new ItemPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are resolved by the second lookup.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; the view and its tag
    // are left untouched.
    return null;
  }

  /**
   * Second half of the dispatch, for numbers 51 to 82. It receives a tag that the caller has
   * already read and checked for null. It returns null for a number with no case. With the current
   * table that cannot happen, because every number from 1 to 82 has a case in one of the two
   * switches.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Example: R.layout.view_touch_top maps to 82, finds no case in getDataBinder's switch, and
    // lands on the last case here, which checks for "layout/view_touch_top_0".
    switch(internalId) {
      // Number 51, the first layout handled only here. The match-or-throw shape is the same as in
      // getDataBinder, so a wrong tag still throws rather than returning null.
      case  LAYOUT_ITEMPREVIEWWALLPAPER: {
        if ("layout/item_preview_wallpaper_0".equals(tag)) {
          return new ItemPreviewWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENTIMEOUT: {
        if ("layout/item_screen_timeout_0".equals(tag)) {
          return new ItemScreenTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACETOPNOTY: {
        if ("layout/item_space_top_noty_0".equals(tag)) {
          return new ItemSpaceTopNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_top_noty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLECUSTOMIZECONTROL: {
        if ("layout/item_style_customize_control_0".equals(tag)) {
          return new ItemStyleCustomizeControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_customize_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCONTROLMISHADE: {
        if ("layout/item_text_control_mi_shade_0".equals(tag)) {
          return new ItemTextControlMiShadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_control_mi_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEREPEAT: {
        if ("layout/item_time_repeat_0".equals(tag)) {
          return new ItemTimeRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEALLOWEDNOTIFICATION: {
        if ("layout/item_title_allowed_notification_0".equals(tag)) {
          return new ItemTitleAllowedNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_allowed_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEMOREAPPCUSTOMIZECONTROL: {
        if ("layout/item_title_more_app_customize_control_0".equals(tag)) {
          return new ItemTitleMoreAppCustomizeControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_more_app_customize_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTURNON: {
        if ("layout/item_turn_on_0".equals(tag)) {
          return new ItemTurnOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turn_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIBRATECONTROL: {
        if ("layout/item_vibrate_control_0".equals(tag)) {
          return new ItemVibrateControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vibrate_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWBOTTOMCUSTOMIZECONTROL: {
        if ("layout/item_view_bottom_customize_control_0".equals(tag)) {
          return new ItemViewBottomCustomizeControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_bottom_customize_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTIMENOTY: {
        if ("layout/item_view_time_noty_0".equals(tag)) {
          return new ItemViewTimeNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_time_noty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTITLE: {
        if ("layout/item_view_title_0".equals(tag)) {
          return new ItemViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_title is invalid. Received: " + tag);
      }
      // Number 64, the last item layout. The layout-prefixed and view-prefixed layouts follow from
      // 65.
      case  LAYOUT_ITEMWALLPAPER: {
        if ("layout/item_wallpaper_0".equals(tag)) {
          return new ItemWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
      }
      // The layout-prefixed layouts, 65 to 72, start here. Their tag literals contain the word
      // layout twice: once as the fixed prefix and once from the resource name.
      case  LAYOUT_LAYOUTADDFOCUS: {
        if ("layout/layout_add_focus_0".equals(tag)) {
          return new LayoutAddFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHILDFOCUS: {
        if ("layout/layout_child_focus_0".equals(tag)) {
          return new LayoutChildFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_child_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGDOESFINDACTION: {
        if ("layout/layout_dialog_does_find_action_0".equals(tag)) {
          return new LayoutDialogDoesFindActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_does_find_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITCONTROLMISHADE: {
        if ("layout/layout_edit_control_mi_shade_0".equals(tag)) {
          return new LayoutEditControlMiShadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_control_mi_shade is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTYVER2: {
        if ("layout/layout_noty_ver2_0".equals(tag)) {
          return new LayoutNotyVer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_noty_ver2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTICON: {
        if ("layout/layout_select_icon_0".equals(tag)) {
          return new LayoutSelectIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABEDGE: {
        if ("layout/layout_tab_edge_0".equals(tag)) {
          return new LayoutTabEdgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_edge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTCONTENT: {
        if ("layout/layout_toast_content_0".equals(tag)) {
          return new LayoutToastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_content is invalid. Received: " + tag);
      }
      // The view-prefixed layouts, 73 to 82, run from here to the end of the switch.
      case  LAYOUT_VIEWALSOALLOW: {
        if ("layout/view_also_allow_0".equals(tag)) {
          return new ViewAlsoAllowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_also_allow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLICKALLOW: {
        if ("layout/view_click_allow_0".equals(tag)) {
          return new ViewClickAllowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_click_allow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADER: {
        if ("layout/view_header_0".equals(tag)) {
          return new ViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLOCATION: {
        if ("layout/view_item_location_0".equals(tag)) {
          return new ViewItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERMISSIONNOTITFICATIONIOS: {
        if ("layout/view_permission_notitfication_ios_0".equals(tag)) {
          return new ViewPermissionNotitficationIosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_permission_notitfication_ios is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLECHILDNOTY: {
        if ("layout/view_title_child_noty_0".equals(tag)) {
          return new ViewTitleChildNotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_child_noty is invalid. Received: " + tag);
      }
      // The four touch layouts, 79 to 82, each have their own case, class and tag. Passing one
      // side's resource id with another side's view throws here.
      case  LAYOUT_VIEWTOUCHBOTTOM: {
        if ("layout/view_touch_bottom_0".equals(tag)) {
          return new ViewTouchBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOUCHLEFT: {
        if ("layout/view_touch_left_0".equals(tag)) {
          return new ViewTouchLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_left is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOUCHRIGHT: {
        if ("layout/view_touch_right_0".equals(tag)) {
          return new ViewTouchRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_right is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOUCHTOP: {
        if ("layout/view_touch_top_0".equals(tag)) {
          return new ViewTouchTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_top is invalid. Received: " + tag);
      }
    }
    // This can only be reached by a number with no case in either switch. The caller has already
    // returned null for numbers not above 0, so reaching here would mean a put was added without a
    // matching case.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null at once.
   * For a known layout, only the first view's tag is checked for null. No case here constructs a
   * binding, so for every layout in this table the method either throws on a missing tag or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method: an absent key gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag, because none of
    // the 82 layouts has a case for several root views.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id through InnerLayoutIdLookup. Example:
   * "layout/fragment_focus_0" gives R.layout.fragment_focus, while null or "layout/unknown_0"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value returned for any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Unboxing that null would throw
    // NullPointerException, so it is tested before the value is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name. Only id 0 is known, as "_all". SparseArray.get
   * returns null for any other id, and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper, so the
   * library also consults that mapper's layouts and property names alongside these. The list is
   * sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table for convertBrIdToString, keyed by property id. It is read through its
   * public static field, without creating an instance.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the only entry, so every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, the inverse of the tag checks in the two switches. As a
   * nested class, its map is built when getLayoutId first reads it, not when DataBinderMapperImpl
   * itself loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * It holds 82 entries. HashMap rounds the requested capacity of 82 up to 128 buckets, with a
     * resize threshold of 96 at the default 0.75 load factor, so all 82 puts fit without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key must equal, character for character, the tag literal in the matching switch case,
      // and each value must be the resource id put into INTERNAL_LAYOUT_ID_LOOKUP. If they drift
      // apart, getLayoutId can return an id for which getDataBinder then throws on the same tag.
      sKeys.put("layout/activity_appearance_0", com.garlazo.controlcenter.R.layout.activity_appearance);
      sKeys.put("layout/activity_choose_music_player_0", com.garlazo.controlcenter.R.layout.activity_choose_music_player);
      sKeys.put("layout/activity_color_0", com.garlazo.controlcenter.R.layout.activity_color);
      sKeys.put("layout/activity_custom_text_0", com.garlazo.controlcenter.R.layout.activity_custom_text);
      sKeys.put("layout/activity_customize_control_0", com.garlazo.controlcenter.R.layout.activity_customize_control);
      sKeys.put("layout/activity_layout_0", com.garlazo.controlcenter.R.layout.activity_layout);
      sKeys.put("layout/activity_main_0", com.garlazo.controlcenter.R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", com.garlazo.controlcenter.R.layout.activity_policy);
      sKeys.put("layout/activity_setting_control_noty_0", com.garlazo.controlcenter.R.layout.activity_setting_control_noty);
      sKeys.put("layout/activity_setting_touch_0", com.garlazo.controlcenter.R.layout.activity_setting_touch);
      sKeys.put("layout/activity_splash_permission_0", com.garlazo.controlcenter.R.layout.activity_splash_permission);
      sKeys.put("layout/custom_wheel_picker_item_0", com.garlazo.controlcenter.R.layout.custom_wheel_picker_item);
      sKeys.put("layout/dialog_a_note_on_privacy_0", com.garlazo.controlcenter.R.layout.dialog_a_note_on_privacy);
      sKeys.put("layout/dialog_autostart_0", com.garlazo.controlcenter.R.layout.dialog_autostart);
      sKeys.put("layout/dialog_delete_0", com.garlazo.controlcenter.R.layout.dialog_delete);
      sKeys.put("layout/dialog_permission_data_usage_0", com.garlazo.controlcenter.R.layout.dialog_permission_data_usage);
      sKeys.put("layout/focus_layout_0", com.garlazo.controlcenter.R.layout.focus_layout);
      sKeys.put("layout/fragment_allow_people_0", com.garlazo.controlcenter.R.layout.fragment_allow_people);
      sKeys.put("layout/fragment_allowed_app_0", com.garlazo.controlcenter.R.layout.fragment_allowed_app);
      sKeys.put("layout/fragment_apps_0", com.garlazo.controlcenter.R.layout.fragment_apps);
      sKeys.put("layout/fragment_create_focus_0", com.garlazo.controlcenter.R.layout.fragment_create_focus);
      sKeys.put("layout/fragment_edit_focus_0", com.garlazo.controlcenter.R.layout.fragment_edit_focus);
      sKeys.put("layout/fragment_focus_0", com.garlazo.controlcenter.R.layout.fragment_focus);
      sKeys.put("layout/fragment_focus_ios_0", com.garlazo.controlcenter.R.layout.fragment_focus_ios);
      sKeys.put("layout/fragment_focus_time_0", com.garlazo.controlcenter.R.layout.fragment_focus_time);
      sKeys.put("layout/fragment_location_0", com.garlazo.controlcenter.R.layout.fragment_location);
      sKeys.put("layout/fragment_new_automation_0", com.garlazo.controlcenter.R.layout.fragment_new_automation);
      sKeys.put("layout/fragment_preview_wallpaper_0", com.garlazo.controlcenter.R.layout.fragment_preview_wallpaper);
      sKeys.put("layout/fragment_wallpaper_0", com.garlazo.controlcenter.R.layout.fragment_wallpaper);
      sKeys.put("layout/item_allowed_app_0", com.garlazo.controlcenter.R.layout.item_allowed_app);
      sKeys.put("layout/item_allowed_notification_people_app_0", com.garlazo.controlcenter.R.layout.item_allowed_notification_people_app);
      sKeys.put("layout/item_allowed_people_0", com.garlazo.controlcenter.R.layout.item_allowed_people);
      sKeys.put("layout/item_also_allow_0", com.garlazo.controlcenter.R.layout.item_also_allow);
      sKeys.put("layout/item_app_0", com.garlazo.controlcenter.R.layout.item_app);
      sKeys.put("layout/item_appearance_0", com.garlazo.controlcenter.R.layout.item_appearance);
      sKeys.put("layout/item_color_0", com.garlazo.controlcenter.R.layout.item_color);
      sKeys.put("layout/item_control_action_mi_shade_0", com.garlazo.controlcenter.R.layout.item_control_action_mi_shade);
      sKeys.put("layout/item_control_add_focus_0", com.garlazo.controlcenter.R.layout.item_control_add_focus);
      sKeys.put("layout/item_control_customieze_0", com.garlazo.controlcenter.R.layout.item_control_customieze);
      sKeys.put("layout/item_control_focus_0", com.garlazo.controlcenter.R.layout.item_control_focus);
      sKeys.put("layout/item_control_mi_shade_0", com.garlazo.controlcenter.R.layout.item_control_mi_shade);
      sKeys.put("layout/item_focus_0", com.garlazo.controlcenter.R.layout.item_focus);
      sKeys.put("layout/item_focus_add_0", com.garlazo.controlcenter.R.layout.item_focus_add);
      sKeys.put("layout/item_group_0", com.garlazo.controlcenter.R.layout.item_group);
      sKeys.put("layout/item_icon_focus_0", com.garlazo.controlcenter.R.layout.item_icon_focus);
      sKeys.put("layout/item_middle_allow_people_0", com.garlazo.controlcenter.R.layout.item_middle_allow_people);
      sKeys.put("layout/item_more_control_custom_0", com.garlazo.controlcenter.R.layout.item_more_control_custom);
      sKeys.put("layout/item_noty_group_ver2_0", com.garlazo.controlcenter.R.layout.item_noty_group_ver2);
      sKeys.put("layout/item_noty_ver2_0", com.garlazo.controlcenter.R.layout.item_noty_ver2);
      sKeys.put("layout/item_people_0", com.garlazo.controlcenter.R.layout.item_people);
      // This entry and those after it pair with cases in internalGetViewDataBinding1; the entries
      // above pair with cases in getDataBinder.
      sKeys.put("layout/item_preview_wallpaper_0", com.garlazo.controlcenter.R.layout.item_preview_wallpaper);
      sKeys.put("layout/item_screen_timeout_0", com.garlazo.controlcenter.R.layout.item_screen_timeout);
      sKeys.put("layout/item_space_top_noty_0", com.garlazo.controlcenter.R.layout.item_space_top_noty);
      sKeys.put("layout/item_style_customize_control_0", com.garlazo.controlcenter.R.layout.item_style_customize_control);
      sKeys.put("layout/item_text_control_mi_shade_0", com.garlazo.controlcenter.R.layout.item_text_control_mi_shade);
      sKeys.put("layout/item_time_repeat_0", com.garlazo.controlcenter.R.layout.item_time_repeat);
      sKeys.put("layout/item_title_allowed_notification_0", com.garlazo.controlcenter.R.layout.item_title_allowed_notification);
      sKeys.put("layout/item_title_more_app_customize_control_0", com.garlazo.controlcenter.R.layout.item_title_more_app_customize_control);
      sKeys.put("layout/item_turn_on_0", com.garlazo.controlcenter.R.layout.item_turn_on);
      sKeys.put("layout/item_vibrate_control_0", com.garlazo.controlcenter.R.layout.item_vibrate_control);
      sKeys.put("layout/item_view_bottom_customize_control_0", com.garlazo.controlcenter.R.layout.item_view_bottom_customize_control);
      sKeys.put("layout/item_view_time_noty_0", com.garlazo.controlcenter.R.layout.item_view_time_noty);
      sKeys.put("layout/item_view_title_0", com.garlazo.controlcenter.R.layout.item_view_title);
      sKeys.put("layout/item_wallpaper_0", com.garlazo.controlcenter.R.layout.item_wallpaper);
      sKeys.put("layout/layout_add_focus_0", com.garlazo.controlcenter.R.layout.layout_add_focus);
      sKeys.put("layout/layout_child_focus_0", com.garlazo.controlcenter.R.layout.layout_child_focus);
      sKeys.put("layout/layout_dialog_does_find_action_0", com.garlazo.controlcenter.R.layout.layout_dialog_does_find_action);
      sKeys.put("layout/layout_edit_control_mi_shade_0", com.garlazo.controlcenter.R.layout.layout_edit_control_mi_shade);
      sKeys.put("layout/layout_noty_ver2_0", com.garlazo.controlcenter.R.layout.layout_noty_ver2);
      sKeys.put("layout/layout_select_icon_0", com.garlazo.controlcenter.R.layout.layout_select_icon);
      sKeys.put("layout/layout_tab_edge_0", com.garlazo.controlcenter.R.layout.layout_tab_edge);
      sKeys.put("layout/layout_toast_content_0", com.garlazo.controlcenter.R.layout.layout_toast_content);
      sKeys.put("layout/view_also_allow_0", com.garlazo.controlcenter.R.layout.view_also_allow);
      sKeys.put("layout/view_click_allow_0", com.garlazo.controlcenter.R.layout.view_click_allow);
      sKeys.put("layout/view_header_0", com.garlazo.controlcenter.R.layout.view_header);
      sKeys.put("layout/view_item_location_0", com.garlazo.controlcenter.R.layout.view_item_location);
      sKeys.put("layout/view_permission_notitfication_ios_0", com.garlazo.controlcenter.R.layout.view_permission_notitfication_ios);
      sKeys.put("layout/view_title_child_noty_0", com.garlazo.controlcenter.R.layout.view_title_child_noty);
      sKeys.put("layout/view_touch_bottom_0", com.garlazo.controlcenter.R.layout.view_touch_bottom);
      sKeys.put("layout/view_touch_left_0", com.garlazo.controlcenter.R.layout.view_touch_left);
      sKeys.put("layout/view_touch_right_0", com.garlazo.controlcenter.R.layout.view_touch_right);
      // Last of the 82 entries. It pairs with the tag checked in the LAYOUT_VIEWTOUCHTOP case, the
      // highest internal number.
      sKeys.put("layout/view_touch_top_0", com.garlazo.controlcenter.R.layout.view_touch_top);
    }
  }
}
