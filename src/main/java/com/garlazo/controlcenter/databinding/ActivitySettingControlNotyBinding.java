/*
 * Declares typed references to the views of the activity_setting_control_noty layout, plus the
 * static entry points that create or attach them. The constructor stores each view once into a
 * final field, and subclasses supply the views. bind attaches to an existing root view, while
 * inflate builds a new hierarchy. Both paths end in the base class with
 * R.layout.activity_setting_control_noty and cast the result. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.views.LockableScrollView;
import com.garlazo.controlcenter.views.SwitchButtonIos;

public abstract class ActivitySettingControlNotyBinding extends ViewDataBinding {

    @NonNull
    public final TextView adsHouseLedkeyboard;

    /**
     * A FrameLayout container; no children are added to it in this class.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bgMotion;

    /**
     * CheckBox state is read and set through isChecked and setChecked.
     */
    @NonNull
    public final CheckBox cbEnableControls;

    @NonNull
    public final CheckBox cbEnableNotification;

    /**
     * Typed as the nativetemplates TemplateView rather than a generic view, so that class's
     * methods can be called directly.
     */
    @NonNull
    public final TemplateView frameLayoutAds;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides them all.
     */
    @NonNull
    public final Group groupCustomizeControl;

    @NonNull
    public final Group groupHideNotySystem;

    @NonNull
    public final Group groupMenuColor;

    @NonNull
    public final Group groupMenuEdge;

    @NonNull
    public final Group groupMenuFocus;

    @NonNull
    public final Group groupMenuLayout;

    @NonNull
    public final ImageView imgView1;

    @NonNull
    public final ImageView imgView2;

    @NonNull
    public final ImageView imgView3;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final View lineChooseTypeNoty;

    @NonNull
    public final View lineTopSetting;

    /**
     * Declared as a TextView, so it can be given text directly.
     */
    @NonNull
    public final TextView llMenuPolicy;

    @NonNull
    public final LinearLayout lnHideNotySystem;

    /**
     * A MotionLayout runs the transitions of its motion scene, which sets the positions of its
     * children.
     */
    @NonNull
    public final MotionLayout motion;

    @NonNull
    public final LockableScrollView scrollView;

    /**
     * A Space takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spaceBottomTvRunning;

    @NonNull
    public final SwitchButtonIos swHideNotySystem;

    @NonNull
    public final TextView textChooseTypeNoty;

    @NonNull
    public final TextView textEnable;

    @NonNull
    public final TextView textSetting;

    @NonNull
    public final TextView textSupport;

    @NonNull
    public final TextView titleChooseTypeNoty;

    /**
     * A ToggleButton keeps a checked state, read through isChecked.
     */
    @NonNull
    public final ToggleButton toggleUse;

    @NonNull
    public final TextView tvActivate;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCustomizeControl;

    @NonNull
    public final TextView tvGone;

    @NonNull
    public final TextView tvHideNotySystem;

    @NonNull
    public final TextView tvMenuColor;

    @NonNull
    public final TextView tvMenuEdge;

    @NonNull
    public final TextView tvMenuFeedback;

    @NonNull
    public final TextView tvMenuFocus;

    @NonNull
    public final TextView tvMenuLayout;

    @NonNull
    public final TextView tvMenuRate;

    @NonNull
    public final TextView tvMenuShareApp;

    @NonNull
    public final TextView tvRunning;

    @NonNull
    public final View vLineCustomizeControl;

    @NonNull
    public final View vLineHideNotySystem;

    @NonNull
    public final View vLineMenuColor;

    @NonNull
    public final View vLineMenuEdge;

    @NonNull
    public final View vLineMenuFeedback;

    @NonNull
    public final View vLineMenuFocus;

    @NonNull
    public final View vLineMenuLayout;

    @NonNull
    public final View vLineMenuShareApp;

    @NonNull
    public final View viewBottomEnable;

    /**
     * Parameters arrive in the same order as the fields are declared and assigned below. Many
     * share a type, such as the runs of TextView and View, so a caller that swaps two of them
     * still compiles but puts the wrong view in a field. _localFieldCount tells the base class how
     * many observable slots the subclass will track.
     */
    public ActivitySettingControlNotyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView adsHouseLedkeyboard, FrameLayout bannerContainer,
        View bgMotion, CheckBox cbEnableControls, CheckBox cbEnableNotification,
        TemplateView frameLayoutAds, Group groupCustomizeControl, Group groupHideNotySystem,
        Group groupMenuColor, Group groupMenuEdge, Group groupMenuFocus, Group groupMenuLayout,
        ImageView imgView1, ImageView imgView2, ImageView imgView3,
        ConstraintLayout layoutParent, View lineChooseTypeNoty, View lineTopSetting,
        TextView llMenuPolicy, LinearLayout lnHideNotySystem, MotionLayout motion,
        LockableScrollView scrollView, Space spaceBottomTvRunning, SwitchButtonIos swHideNotySystem,
        TextView textChooseTypeNoty, TextView textEnable, TextView textSetting,
        TextView textSupport, TextView titleChooseTypeNoty, ToggleButton toggleUse,
        TextView tvActivate, TextView tvAppName, TextView tvCustomizeControl, TextView tvGone,
        TextView tvHideNotySystem, TextView tvMenuColor, TextView tvMenuEdge,
        TextView tvMenuFeedback, TextView tvMenuFocus, TextView tvMenuLayout, TextView tvMenuRate,
        TextView tvMenuShareApp, TextView tvRunning, View vLineCustomizeControl,
        View vLineHideNotySystem, View vLineMenuColor, View vLineMenuEdge, View vLineMenuFeedback,
        View vLineMenuFocus, View vLineMenuLayout, View vLineMenuShareApp, View viewBottomEnable) {
        // Java requires the super call first; the field stores that follow can run in any order.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsHouseLedkeyboard = adsHouseLedkeyboard;
        this.bannerContainer = bannerContainer;
        this.bgMotion = bgMotion;
        this.cbEnableControls = cbEnableControls;
        this.cbEnableNotification = cbEnableNotification;
        this.frameLayoutAds = frameLayoutAds;
        this.groupCustomizeControl = groupCustomizeControl;
        this.groupHideNotySystem = groupHideNotySystem;
        this.groupMenuColor = groupMenuColor;
        this.groupMenuEdge = groupMenuEdge;
        this.groupMenuFocus = groupMenuFocus;
        this.groupMenuLayout = groupMenuLayout;
        this.imgView1 = imgView1;
        this.imgView2 = imgView2;
        this.imgView3 = imgView3;
        this.layoutParent = layoutParent;
        this.lineChooseTypeNoty = lineChooseTypeNoty;
        this.lineTopSetting = lineTopSetting;
        this.llMenuPolicy = llMenuPolicy;
        this.lnHideNotySystem = lnHideNotySystem;
        this.motion = motion;
        this.scrollView = scrollView;
        this.spaceBottomTvRunning = spaceBottomTvRunning;
        this.swHideNotySystem = swHideNotySystem;
        this.textChooseTypeNoty = textChooseTypeNoty;
        this.textEnable = textEnable;
        this.textSetting = textSetting;
        this.textSupport = textSupport;
        this.titleChooseTypeNoty = titleChooseTypeNoty;
        this.toggleUse = toggleUse;
        this.tvActivate = tvActivate;
        this.tvAppName = tvAppName;
        this.tvCustomizeControl = tvCustomizeControl;
        this.tvGone = tvGone;
        this.tvHideNotySystem = tvHideNotySystem;
        this.tvMenuColor = tvMenuColor;
        this.tvMenuEdge = tvMenuEdge;
        this.tvMenuFeedback = tvMenuFeedback;
        this.tvMenuFocus = tvMenuFocus;
        this.tvMenuLayout = tvMenuLayout;
        this.tvMenuRate = tvMenuRate;
        this.tvMenuShareApp = tvMenuShareApp;
        this.tvRunning = tvRunning;
        this.vLineCustomizeControl = vLineCustomizeControl;
        this.vLineHideNotySystem = vLineHideNotySystem;
        this.vLineMenuColor = vLineMenuColor;
        this.vLineMenuEdge = vLineMenuEdge;
        this.vLineMenuFeedback = vLineMenuFeedback;
        this.vLineMenuFocus = vLineMenuFocus;
        this.vLineMenuLayout = vLineMenuLayout;
        this.vLineMenuShareApp = vLineMenuShareApp;
        this.viewBottomEnable = viewBottomEnable;
    }

    /**
     * Uses the default component; the view must be the root of this layout for the cast to
     * succeed.
     */
    public static ActivitySettingControlNotyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingControlNotyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params for the inflated root;
        // when it is true, the new hierarchy is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingControlNotyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Deprecated path that takes an explicit component; the binding the base class returns is
        // cast to this type.
        return (ActivitySettingControlNotyBinding) bind(component, view, R.layout.activity_setting_control_noty);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingControlNotyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_setting_control_noty and binds it with the
        // given component before the cast.
        return (ActivitySettingControlNotyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_control_noty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingControlNotyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so this delegates to the two-argument form with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingControlNotyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout_ attributes on the XML root are
        // dropped, and the caller must add the returned root to a container.
        return (ActivitySettingControlNotyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_control_noty, null, false, component);
    }
}
