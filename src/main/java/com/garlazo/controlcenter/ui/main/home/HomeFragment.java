/*
 * Runs the home settings screen, where a MotionLayout with three states (activity_main_start,
 * center, end) picks the panel style stored as type_noty 11, 12 or 13, a toggle turns
 * NotyControlCenterService on or off through the is_enable preference, and menu rows lead to the
 * color, edge, layout, focus and customize-control screens. A menu tap stores its target in
 * fragOpen and asks for a full-screen ad. The navigation happens later in nextAfterFullScreen or
 * onResume, which clear fragOpen. Preferences come from App.prefs, held as tinyDB from onCreate,
 * so it is set before the view and resume code reads it. Changing the style rebuilds the service,
 * switches both enable checkboxes back on, and turns focus presets off when leaving style 11 or
 * restores them when coming back. A back press pops a child screen if one is active, otherwise
 * offers the rate dialog once, then finishes the activity.
 */
package com.garlazo.controlcenter.ui.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.databinding.ActivitySettingControlNotyBinding;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AdConfig;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.CheckOpenEvent;
import unnamed.ClickThrottle;
import unnamed.DeviceUtils;
import unnamed.FocusResetEvent;
import unnamed.FocusUpdatedEvent;
import unnamed.PreferenceHelper;
import unnamed.PrefsHelper;
import unnamed.RateDialog;

public class HomeFragment extends BaseBindingFragment<ActivitySettingControlNotyBinding, HomeViewModel> implements View.OnTouchListener, MotionLayout.TransitionListener {
    /**
     * Mirror the stored "enable_noty" and "enable_control" flags. They are loaded in initView and
     * updated by setChangeEnableNoty and setChangeEnableControl, and
     * setDefaultEnableNotyAndControl reads them to know which checkbox to switch back on.
     */
    private boolean enableNoty, enableControl;
    private PreferenceHelper tinyDB;
    /**
     * Assigned only in initView. onTransitionCompleted declares a local of the same name, so this
     * field keeps the style read at view creation, and the listFocusAdded observer tests that
     * value.
     */
    private int valueTypeNoti;
    /**
     * Screen codes 0 to 5 shared by fragOpen, currentFragShow and navigateScreenAfterAds; fragHome
     * (0) in fragOpen means no navigation is pending.
     */
    private final int fragHome = 0;
    private final int fragCustomizeControl = 1;
    private final int fragColor = 2;
    private final int fragEdge = 3;
    private final int fragLayout = 4;
    private final int fragFocus = 5;
    private RateDialog rateDialog;
    /**
     * The first back press on home shows the rate dialog and sets this flag, so a second back
     * press finishes the activity.
     */
    private boolean isShowRateFirst = false;
    /**
     * Holds a MotionLayout state id (a layout resource id), not the 11/12/13 style number;
     * onTransitionCompleted compares it to skip repeats, and onTouch snaps back to it.
     */
    private int valueSwipe = 0;
    /**
     * Screen waiting behind a full-screen ad. It is saved under "FRAG_CURRENT" so the pending
     * navigation survives recreation, and it is reset to 0 once navigation runs.
     */
    private int fragOpen = 0;
    /**
     * Last screen navigated to from here; the back-press callback resets it to fragHome.
     */
    private int currentFragShow = 0;


    /**
     * Tears the service down and, only when is_enable is 0, sets it up again, so a new type_noty
     * takes effect; nothing happens when no service instance exists.
     */
    private void changeViewService() {
        if (NotyControlCenterService.getInstance() != null) {
            disableService();
            if (tinyDB.getInt("is_enable", 0) == 0) {
                setUpService();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener onClickListener = view -> {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvMenuShareApp:
                MainActivity.isDispatchTouchEvent();
                new AppUtils().shareApp(getContext());
                Analytics.getInstance().logEvent("share_app", null);
                break;
            case R.id.tvMenuRate:
                MainActivity.isDispatchTouchEvent();
                showRate(false);
                break;
            case R.id.tvMenuFeedback:
                MainActivity.isDispatchTouchEvent();
                new AppUtils().sendFeedback(getContext());
                Analytics.getInstance().logEvent("feed_back", null);
                break;
            case R.id.ll_menu_policy:
                MainActivity.isDispatchTouchEvent();
                new AppUtils().openPolicy(getContext());
                Analytics.getInstance().logEvent("policy", null);
                break;
            case R.id.imgView1:
                ((ActivitySettingControlNotyBinding) binding).motion.transitionToState(R.layout.activity_main_center);
                break;
            case R.id.imgView2:
                ((ActivitySettingControlNotyBinding) binding).motion.transitionToState(R.layout.activity_main_start);
                break;
            case R.id.imgView3:
                ((ActivitySettingControlNotyBinding) binding).motion.transitionToState(R.layout.activity_main_end);
                break;
            case R.id.tvCustomizeControl:
                MainActivity.isDispatchTouchEvent();
                // fragOpen is set before showAdsFull so the navigation can run after the ad
                // closes, in nextAfterFullScreen, or in onResume if the fragment was not started
                // then.
                fragOpen = fragCustomizeControl;
                showAdsFull("home_control");

                break;
            case R.id.tvMenuColor:
                MainActivity.isDispatchTouchEvent();
                fragOpen = fragColor;
                showAdsFull("home_color");
                break;
            case R.id.tvMenuEdge:
                MainActivity.isDispatchTouchEvent();
                fragOpen = fragEdge;
                showAdsFull("home_edge");
                break;
            case R.id.tvMenuLayout:
                MainActivity.isDispatchTouchEvent();
                fragOpen = fragLayout;
                showAdsFull("home_layout");
                break;
            case R.id.tvMenuFocus:
                MainActivity.isDispatchTouchEvent();
                fragOpen = fragFocus;
                showAdsFull("home_focus");

                break;
            case R.id.ads_house_ledkeyboard:
                MainActivity.isDispatchTouchEvent();
                new AppUtils().openLedKeyboard(getContext());
                Analytics.getInstance().logEvent("ads_inhouse_ledkeyboard", null);
                break;
            default:
                break;
        }
    };

    /**
     * Opens a screen named by the activity's pending action intent, for example "action_color"
     * leads to the color screen. It runs on view creation and on each CheckOpenEvent.
     */
    private void checkOpen() {
        if (((MainActivity) requireActivity()).getActionIntent() != null) {
            switch (((MainActivity) requireActivity()).getActionIntent()) {
                case "add_focus":
                case "setting_focus":
                    ((MainActivity) requireActivity()).navigate(R.id.action_homeFragment_to_focusFragment, R.id.homeFragment);
                    break;
                case "action_color":
                    ((MainActivity) requireActivity()).navigate(R.id.action_homeFragment_to_colorFragment, R.id.homeFragment);
                    ((MainActivity) requireActivity()).setActionIntent("");
                    break;
                case "action_edge_triggers":
                    ((MainActivity) requireActivity()).navigate(R.id.action_homeFragment_to_settingTouchFragment, R.id.homeFragment);
                    ((MainActivity) requireActivity()).setActionIntent("");
                    break;
                case "action_layout":
                    ((MainActivity) requireActivity()).navigate(R.id.action_homeFragment_to_layoutFragment, R.id.homeFragment);
                    ((MainActivity) requireActivity()).setActionIntent("");
                    break;
                case "action_customize_control":
                    ((MainActivity) requireActivity()).navigate(R.id.action_homeFragment_to_customizeControlFragment, R.id.homeFragment);
                    ((MainActivity) requireActivity()).setActionIntent("");
                    break;
                // "action_home" needs no navigation, so it only clears the pending action.
                case "action_home":
                    ((MainActivity) requireActivity()).setActionIntent("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resyncs the toggle with the stored state each time the fragment resumes, for example after
     * returning from the permission screen.
     */
    private void checkServiceRunning() {
        boolean isAllow = checkPermissionService();
        // is_enable uses 0 for on and 1 for off, and a missing key reads as 0. The toggle shows on
        // only when checkPermissionService also passes.
        boolean isChecked = isAllow && tinyDB.getInt("is_enable", 0) == 0;
        ((ActivitySettingControlNotyBinding) binding).toggleUse.setChecked(isChecked);
        setStateRunning(isChecked);
        // The first resume calls setChecked before the listener exists; each later resume
        // registers a fresh listener in place of the old one.
        swListener();
        // A missing type_noty defaults to 11, the same default initView uses.
        setViewSettings(tinyDB.getInt("type_noty", 11));
    }

    private void disableService() {
        if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().disable();
        }
    }

    private void setUpService() {
        if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().setUp();
        }
    }

    /**
     * Refreshes the visible options for style i, then lets AppUtils.onTypeNotyChanged react to the
     * change.
     */
    private void getValueSwipeMotion(int i) {
        setViewSettings(i);
        AppUtils.onTypeNotyChanged(requireContext());
    }

    private void setCheckNoti(boolean isTure) {
        ((ActivitySettingControlNotyBinding) binding).cbEnableNotification.setChecked(isTure);
    }

    private void setCheckControl(boolean isTure) {
        ((ActivitySettingControlNotyBinding) binding).cbEnableControls.setChecked(isTure);
    }

    /**
     * Wires the main service toggle and the switch that hides the system notification shade.
     */
    private void swListener() {
        ((ActivitySettingControlNotyBinding) binding).toggleUse.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Throttles the toggle for 1000 ms to absorb rapid repeat taps.
            ClickThrottle.preventDoubleClick(compoundButton, 1000L);
            // Clearing lastItemFocus means a later return to style 11 will not restore a focus
            // preset recorded before this toggle.
            lastItemFocus = "";
            if (isChecked) {
                // Turning on stores is_enable 0 and starts the service only with the permission;
                // without it the label shows not running and the permission screen opens, with
                // nothing stored.
                if (checkPermissionService()) {
                    tinyDB.putInt("is_enable", 0);
                    setUpService();
                    setStateRunning(true);
                } else {
                    setStateRunning(false);
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).intentPermissionActivity();

                }
            } else {
                // Turning off stores 1, so changeViewService and checkServiceRunning keep the
                // service off later.
                tinyDB.putInt("is_enable", 1);
                disableService();
                setStateRunning(false);
            }

            // Reapplies the views for the stored style so the enable rows follow the new running
            // state.
            int valueMotion = tinyDB.getInt("type_noty", 11);
            getValueSwipeMotion(valueMotion);
        });
        // The auto-hide option defaults to true when never stored.
        boolean isAutoHideNoty = App.prefs.getBoolean("KEY_AUTO_HIDE_NOTI_PANEL_SYSTEM_SHADE", true);
        ((ActivitySettingControlNotyBinding) binding).swHideNotySystem.setChecked(isAutoHideNoty);
        ((ActivitySettingControlNotyBinding) binding).swHideNotySystem.setOnCheckedChangeListener(isChecked -> {
            // The choice is applied and written to prefs only while a service instance exists;
            // otherwise the switch changes but nothing is saved.
            if (NotyControlCenterService.getInstance() != null) {
                NotyControlCenterService.getInstance().setAutoHideSystemShade(isChecked);
                App.prefs.putBoolean("KEY_AUTO_HIDE_NOTI_PANEL_SYSTEM_SHADE", isChecked);
            }
        });

    }

    /**
     * While running, the activate link hides and the status label reads running; when stopped, the
     * link shows so the user can start it.
     */
    private void setStateRunning(boolean isChecked) {
        ((ActivitySettingControlNotyBinding) binding).tvActivate.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ((ActivitySettingControlNotyBinding) binding).tvRunning.setText(isChecked ? R.string.running : R.string.text_not_running);
    }

    private void setUpPaddingStatusBar() {
        if (getContext() == null) {
            return;
        }
        ((ActivitySettingControlNotyBinding) binding).layoutParent.setPadding(0, App.themeMode, 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpMotion() {
        ((ActivitySettingControlNotyBinding) binding).motion.setOnTouchListener(this);
        ((ActivitySettingControlNotyBinding) binding).motion.addTransitionListener(this);
        // Only the center and end states are requested here; the start state is left as the
        // MotionLayout was inflated.
        if (valueSwipe != R.layout.activity_main_start) {
            ((ActivitySettingControlNotyBinding) binding).motion.transitionToState(valueSwipe);
        }
    }

    /**
     * Loads stored flags and style into the views, then wires listeners, observers and ads; it
     * runs once per view from onCreatedView.
     */
    private void initView() {
        enableControl = tinyDB.getBoolean("enable_control", true);
        enableNoty = tinyDB.getBoolean("enable_noty", true);
        valueTypeNoti = tinyDB.getInt("type_noty", 11);
        // Maps the stored style to a MotionLayout state: 11 to start, 12 to center, any other
        // value to end.
        if (valueTypeNoti == 11) {
            valueSwipe = R.layout.activity_main_start;
        } else if (valueTypeNoti == 12) {
            valueSwipe = R.layout.activity_main_center;
        } else {
            valueSwipe = R.layout.activity_main_end;
        }
        setUpMotion();
        setCheckNoti(enableNoty);
        setCheckControl(enableControl);
        ((ActivitySettingControlNotyBinding) binding).tvCustomizeControl.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuRate.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuFeedback.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuShareApp.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).llMenuPolicy.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuColor.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuLayout.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuEdge.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).tvMenuFocus.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).adsHouseLedkeyboard.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).imgView1.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).imgView2.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).imgView3.setOnClickListener(onClickListener);
        ((ActivitySettingControlNotyBinding) binding).cbEnableNotification.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            setChangeEnableNoty(isChecked);
        });
        ((ActivitySettingControlNotyBinding) binding).cbEnableControls.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            setChangeEnableControl(isChecked);
        });
        ((ActivitySettingControlNotyBinding) binding).tvActivate.setOnClickListener(view -> {
            // Throttled like the toggle, 1000 ms.
            ClickThrottle.preventDoubleClick(view, 1000L);
            if (checkPermissionService()) {
                ((ActivitySettingControlNotyBinding) binding).toggleUse.setChecked(true);
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).intentPermissionActivity();
                }
            }
        });
        ((ActivitySettingControlNotyBinding) binding).tvActivate.setText(String.format(getString(R.string.text_activate_home), getString(R.string.text_title_setting)));
        // Runs its migration once on each focus list update until "update_focus" is stored.
        mainViewModel.listFocusAdded.observe(getViewLifecycleOwner(), list -> {
            // The flag is stored whether or not Do Not Disturb is on, so the block runs at most
            // once, and only when the style at view creation was 11.
            if (!PrefsHelper.getBoolean("update_focus", Boolean.FALSE) && valueTypeNoti == 11) {
                PrefsHelper.putBoolean("update_focus", Boolean.TRUE);
                if (AppUtils.isDoNotDisturbOn(requireContext())) {
                    App.instance.focusPresetRepository.updatePresetHand("Do Not Disturb");
                    App.prefs.putString("FOCUS_START_OLD", "Do Not Disturb");
                    EventBus.getDefault().post(new FocusUpdatedEvent());
                }
            }
        });
        // Ad units are passed by resource entry name, not by resolved value.
        loadAdsBanner(((ActivitySettingControlNotyBinding) binding).bannerContainer, getResources().getResourceEntryName(R.string.admob_banner_id_home_collapsible), AdConfig.INSTANCE.isCollapsibleBannerEnabled());
        loadAdsNative(((ActivitySettingControlNotyBinding) binding).frameLayoutAds, getResources().getResourceEntryName(R.array.admob_native_id_home));
    }

    /**
     * Persists the choice, updates the cached flag, and asks a running service to reread its
     * enable state.
     */
    private void setChangeEnableNoty(boolean check) {
        tinyDB.putBoolean("enable_noty", check);
        enableNoty = check;
        if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().updateEnableState();
        }
    }

    private void setChangeEnableControl(boolean check) {
        tinyDB.putBoolean("enable_control", check);
        enableControl = check;
        if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().updateEnableState();
        }
    }

    /**
     * Single entry point for style-dependent views; it only delegates to showAll.
     */
    private void setViewSettings(int valueMotion) {
        showAll(valueMotion);
    }
    /**
     * Style 12 and 13 get their own titles; 11 and any other value keep app_name_title.
     */
    private void setText(int valueMotion) {
        String nameTitle = getString(R.string.app_name_title);
        switch (valueMotion) {
            case 12:
                nameTitle = getString(R.string.app_name_title_mi_control);
                break;
            case 13:
                nameTitle = getString(R.string.app_name_title_mi_shade);
                break;
        }

        ((ActivitySettingControlNotyBinding) binding).textChooseTypeNoty.setText(nameTitle);
    }

    /**
     * -1 until the first showAll call, which only records the style; later calls compare against
     * it to decide whether focus presets must move.
     */
    private int currentType = -1;

    /**
     * Shows menu groups for a style and runs focus transitions. Color and edge are always visible,
     * layout shows for 12 and 13, customize-control and focus only for 11, and the hide-shade
     * switch only for 13.
     */
    private void showAll(int valueMotion) {
        // The enable checkboxes and their divider show only for styles 11 and 12.
        setShowViewEnable(valueMotion == 12 || valueMotion == 11); //show enable
        ((ActivitySettingControlNotyBinding) binding).groupMenuColor.setVisibility(View.VISIBLE);
        ((ActivitySettingControlNotyBinding) binding).groupMenuEdge.setVisibility(View.VISIBLE);

        if (valueMotion == 13) {
            ((ActivitySettingControlNotyBinding) binding).groupHideNotySystem.setVisibility(View.VISIBLE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuLayout.setVisibility(View.VISIBLE);
            ((ActivitySettingControlNotyBinding) binding).groupCustomizeControl.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuFocus.setVisibility(View.GONE);
            // Only leaving style 11 runs enableFocusWhenSwitch. Coming from 12 does nothing and
            // currentType stays 12, which still counts as not 11 later.
            if (currentType != -1) {
                if (currentType == 11) {
                    currentType = 13;
                    enableFocusWhenSwitch();
                }

            }
            // On the first call the style is only recorded, with no focus side effects.
            if (currentType == -1) {
                currentType = 13;
            }
        }
        if (valueMotion == 12) {
            ((ActivitySettingControlNotyBinding) binding).groupHideNotySystem.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuLayout.setVisibility(View.VISIBLE);
            ((ActivitySettingControlNotyBinding) binding).groupCustomizeControl.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuFocus.setVisibility(View.GONE);
            if (currentType != -1) {
                if (currentType == 11) {
                    currentType = 12;
                    enableFocusWhenSwitch();
                }

            }
            if (currentType == -1) {
                currentType = 12;
            }

        }
        if (valueMotion == 11) {
            ((ActivitySettingControlNotyBinding) binding).groupHideNotySystem.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuLayout.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).groupCustomizeControl.setVisibility(View.VISIBLE);
            ((ActivitySettingControlNotyBinding) binding).groupMenuFocus.setVisibility(View.VISIBLE);
            // Any earlier non-11 style triggers the restore. For example, it opens at 12
            // (currentType becomes 12), the user swipes to start, currentType becomes 11, and
            // checkWhenSwitchToiOS runs.
            if (currentType != -1) {
                if (currentType != 11) {
                    currentType = 11;
                    checkWhenSwitchToiOS();
                }

            }
            if (currentType == -1) {
                currentType = 11;
            }
        }
        setText(valueMotion);
    }

    /**
     * Shows or hides the whole enable block (title, both checkboxes, bottom view, divider)
     * together.
     */
    private void setShowViewEnable(boolean isShow) {
        ((ActivitySettingControlNotyBinding) binding).textEnable.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((ActivitySettingControlNotyBinding) binding).cbEnableNotification.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((ActivitySettingControlNotyBinding) binding).cbEnableControls.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((ActivitySettingControlNotyBinding) binding).viewBottomEnable.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((ActivitySettingControlNotyBinding) binding).lineChooseTypeNoty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreatedView(View view, Bundle savedInstanceState) {
        // Restores a navigation that was pending behind an ad before recreation; onResume or
        // nextAfterFullScreen then performs it.
        if (savedInstanceState != null) {
            this.fragOpen = savedInstanceState.getInt("FRAG_CURRENT");
        }
        setUpPaddingStatusBar();
        ((MainActivity) requireActivity()).setColorNavigation(R.color.transparent);
        // initView runs before checkOpen and showViewRate because they act on the views and
        // listeners it sets up.
        initView();
        checkOpen();
        showViewRate();
    }

    @Override
    public void onPermissionGranted() {

    }

    /**
     * On every resume the toggle is resynced, and any navigation left pending by an ad runs, but
     * only while Analytics.getInstance() is non-null.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkServiceRunning();
        if (Analytics.getInstance() != null) {
            Analytics.getInstance().logScreen(getActivity(), this.getClass().getSimpleName());
            navigateScreenAfterAds();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_control_noty;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    private OnBackPressedCallback listenerBackPress;


    /**
     * Builds the back handler for this screen. It is registered against the view lifecycle owner,
     * so it exists only while this view does.
     */
    private void addListenerBackPress() {
        listenerBackPress = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Ignores presses while the fragment is not added, since the fragment managers
                // would be unavailable.
                if (!isAdded()) return;

                setCurrentFragShow(fragHome);
                Fragment fragment = getActiveFragment();

                // A non-null active fragment whose tag differs from this class's toString is
                // treated as a child screen and popped; otherwise the press falls to the rate or
                // exit step.
                if (fragment != null && fragment.getTag() != null && !fragment.getTag().equals(getClass().toString())) {
                    getParentFragmentManager().popBackStack();
                } else if (!isShowRateFirst) {
                    showRate(true);
                    isShowRateFirst = true;
                } else {
                    finishApp();
                }
            }
        };

        if (getActivity() != null) {
            // Registered only when attached to an activity; onDestroyView also removes it
            // explicitly.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), listenerBackPress);
        }
    }

    private void setCurrentFragShow(int currentFragShow) {
        this.currentFragShow = currentFragShow;
    }

    private void finishApp() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Once "key_is_rate" is stored, the rate row and the share divider are hidden.
     */
    private void showViewRate() {
        if (PrefsHelper.getBoolean("key_is_rate", Boolean.FALSE)) {
            ((ActivitySettingControlNotyBinding) binding).tvMenuRate.setVisibility(View.GONE);
            ((ActivitySettingControlNotyBinding) binding).vLineMenuShareApp.setVisibility(View.GONE);
        }

    }

    /**
     * isDismiss is true from the back button and false from the menu. The dialog appears only
     * while unrated; onRated stores the flag and hides the rate row.
     */
    private void showRate(boolean isDismiss) {
        if (!PrefsHelper.getBoolean("key_is_rate", Boolean.FALSE)) {
            rateDialog = new RateDialog(getActivity(), getString(R.string.app_name), new RateDialog.RateDialogListener() {
                @Override
                public void onRated() {
                    PrefsHelper.putBoolean("key_is_rate", Boolean.TRUE);
                    showViewRate();
                }

                @Override
                public void onCancel() {

                }
            });
            // When the dialog says to skip and the user was leaving, the activity finishes in
            // place of showing the dialog.
            if (rateDialog.shouldSkip() && isDismiss) {
                finishApp();
                return;
            }
            rateDialog.show();
        } else {
            // Already rated means the activity finishes, even from the menu path, though
            // showViewRate hides that row once rated.
            finishApp();
        }
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {
        ((ActivitySettingControlNotyBinding) binding).scrollView.setScrollingEnabled(true);
        // Returns early when the state has not changed. For example, setUpMotion moves to the
        // state initView already put into valueSwipe, so no preference is rewritten.
        if (valueSwipe == i) {
            return;
        }
        valueSwipe = i;
        int valueTypeNoti;
        // Maps states back to styles: center to 12, start to 11, any other state to 13.
        if (i == R.layout.activity_main_center) {
            valueTypeNoti = 12;
        } else if (i == R.layout.activity_main_start) {
            valueTypeNoti = 11;
        } else {
            valueTypeNoti = 13;
        }
        tinyDB.putInt("type_noty", valueTypeNoti);
        if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().setTypeNoty(valueTypeNoti);
        }
        // The service gets the new type first, then is rebuilt, then the views update.
        // changeViewService only sets it up again when is_enable is 0.
        changeViewService();
        getValueSwipeMotion(valueTypeNoti);
        // A new style always starts with both notifications and controls enabled.
        setDefaultEnableNotyAndControl();
    }

    /**
     * Each flag that is off gets its checkbox checked and its value persisted and pushed to the
     * service.
     */
    private void setDefaultEnableNotyAndControl() {
        if (!enableNoty) {
            setCheckNoti(true);
            setChangeEnableNoty(true);
        }
        if (!enableControl) {
            setCheckControl(true);
            setChangeEnableControl(true);
        }
    }

    @Subscribe
    public void onEventCheckOpen(CheckOpenEvent checkOpenEvent) {
        checkOpen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here because the callback is bound to getViewLifecycleOwner, which exists only
        // once the view is created.
        addListenerBackPress();
    }


    /**
     * Runs when returning to style 11. If system Do Not Disturb is on, that preset is marked and
     * the system setting is toggled; otherwise the preset saved in lastItemFocus is restored
     * unless it was Do Not Disturb.
     */
    private void checkWhenSwitchToiOS() {
        if (AppUtils.isDoNotDisturbOn(requireActivity())) {
            App.instance.focusPresetRepository.updatePresetHand("Do Not Disturb");
            App.prefs.putString("FOCUS_START_OLD", "Do Not Disturb");
            // Toggles system Do Not Disturb while it reads as on.
            DeviceUtils.toggleDoNotDisturb(requireContext());
        } else {
            //switch last preset
            if (!lastItemFocus.isEmpty()) {
                // A saved "Do Not Disturb" is not reapplied from lastItemFocus; every branch
                // clears lastItemFocus so a later switch cannot restore it twice.
                if (!lastItemFocus.equals("Do Not Disturb")) {
                    App.instance.focusPresetRepository.updatePresetHand(lastItemFocus);
                    App.prefs.putString("FOCUS_START_OLD", lastItemFocus);
                    lastItemFocus = "";
                } else {
                    lastItemFocus = "";
                }
            } else {
                lastItemFocus = "";
            }
        }
        // Posted sticky so subscribers that register after this call still receive the reset.
        EventBus.getDefault().postSticky(new FocusResetEvent());
    }

    /**
     * Name of the focus preset that was on when style 11 was left; empty means nothing to restore.
     * The toggle listener also clears it.
     */
    private String lastItemFocus = "";

    /**
     * Runs when leaving style 11. It records the active preset, turns it off through the
     * repository, or for Do Not Disturb turns the system setting on if it is off, then calls
     * deleteItemTurnOnByControl.
     */
    private void enableFocusWhenSwitch() {
        FocusIOS current = App.instance.focusPresetRepository.getFocusIsOn();
        if (current != null) {
            lastItemFocus = current.getName();

            if (current.getName().equals("Do Not Disturb")) {
                if (!AppUtils.isDoNotDisturbOn(requireActivity())) {
                    DeviceUtils.toggleDoNotDisturb(requireContext());
                }
            } else {
                App.instance.focusPresetRepository.turnOffFocusSwitch(current.getName());
            }


        }
        // Called whether or not a preset was active.
        App.instance.focusPresetRepository.deleteItemTurnOnByControl();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // currentFragShow is written under its own key beside fragOpen.
        outState.putInt("Instance Frag Current", currentFragShow);
        // Only this key is read back, in onCreatedView.
        outState.putInt("FRAG_CURRENT", fragOpen);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void nextAfterFullScreen() {
        // Navigation waits unless the activity is at least STARTED. Otherwise fragOpen stays set
        // and onResume performs it.
        if (isAdded() && requireActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            navigateScreenAfterAds();
        }
        super.nextAfterFullScreen();
    }

    private void navigateScreenAfterAds() {
        // fragHome (0) has no case, so nothing happens when no screen is pending.
        switch (fragOpen) {
            case fragColor:
                navigationToColorFragment();
                break;
            case fragEdge:
                navigationToSettingTouchFragment();
                break;
            case fragFocus:
                navigationToFocusFragment();
                break;
            case fragLayout:
                navigationToLayoutFragment();
                break;
            case fragCustomizeControl:
                navigationToCustomizeControlFragment();
                break;
        }
    }

    /**
     * Each navigation helper records the screen and clears fragOpen before navigating, so a later
     * onResume or ad callback does not open it again.
     */
    private void navigationToColorFragment() {
        setCurrentFragShow(fragColor);
        fragOpen = 0;
        navigate(R.id.homeFragment, R.id.action_homeFragment_to_colorFragment);
    }

    private void navigationToCustomizeControlFragment() {
        setCurrentFragShow(fragCustomizeControl);
        fragOpen = 0;
        navigate(R.id.homeFragment, R.id.action_homeFragment_to_customizeControlFragment);
    }

    private void navigationToFocusFragment() {
        setCurrentFragShow(fragFocus);
        fragOpen = 0;
        navigate(R.id.homeFragment, R.id.action_homeFragment_to_focusFragment);
    }

    private void navigationToLayoutFragment() {
        setCurrentFragShow(fragLayout);
        fragOpen = 0;
        navigate(R.id.homeFragment, R.id.action_homeFragment_to_layoutFragment);
    }

    private void navigationToSettingTouchFragment() {
        setCurrentFragShow(fragEdge);
        fragOpen = 0;
        navigate(R.id.homeFragment, R.id.action_homeFragment_to_settingTouchFragment);

    }

    @Override
    public void onDestroyView() {
        ((ActivitySettingControlNotyBinding) binding).bannerContainer.removeAllViews();
        super.onDestroyView();
        if (listenerBackPress != null) {
            // Removes the back callback explicitly, in addition to the removal tied to the view
            // lifecycle owner.
            listenerBackPress.remove();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a rate dialog still showing so it does not outlive the fragment.
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the call in onDetach over the same attach span. onEventCheckOpen is marked
        // @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App.prefs is held as tinyDB here; onCreate runs before onCreatedView and onResume, which
        // read it.
        tinyDB = App.prefs;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters from EventBus, pairing with the registration in onAttach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A cancelled gesture leaves the MotionLayout between states, so it is sent back to the
        // last completed state.
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            ((ActivitySettingControlNotyBinding) binding).motion.transitionToState(valueSwipe);
        }
        // Returning false leaves the touch unconsumed, so the MotionLayout still handles the
        // swipe.
        return false;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
        ((ActivitySettingControlNotyBinding) binding).scrollView.setScrollingEnabled(false);
    }

    /**
     * Required by MotionLayout.TransitionListener; progress updates need no handling here.
     */
    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

    }

    /**
     * Required by the listener interface; trigger callbacks are ignored.
     */
    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

    }
}
