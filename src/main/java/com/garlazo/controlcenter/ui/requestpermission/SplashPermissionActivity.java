/*
 * Walks the user through four permissions in a fixed order (read phone state, notification
 * listener access, drawing over other apps, then the accessibility service) and finishes with
 * RESULT_OK once all are granted. Each onResume cancels pending polls and calls checkValue, which
 * finds the first missing permission, resets the three rows with setViewDefault and highlights the
 * matching one with showViewByPermission. Tapping a row blocks touches for 200 ms, opens the
 * matching system settings screen and, unless AppUtils.shouldSkipPermissionPolling returns true,
 * polls every 300 ms on a background HandlerThread. When a poll sees the permission granted, it
 * starts this activity again. The accessibility row first shows a bottom sheet, and the settings
 * screen opens only when the view model later emits a type 10 event with auto-start set.
 */
package com.garlazo.controlcenter.ui.requestpermission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.common.models.MessageEvent;
import com.garlazo.controlcenter.databinding.ActivitySplashPermissionBinding;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.base.BaseActivity;
import com.garlazo.controlcenter.ui.dialog.BottomSheetAcessibility;
import com.garlazo.controlcenter.ui.main.MainViewModel;

import unnamed.AdsLogger;
import unnamed.AppUtils;
import unnamed.AppPermissionUtil;
import unnamed.DeviceUtils;
import unnamed.ForegroundTracker;
import unnamed.PreferenceHelper;

public class SplashPermissionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the launching intent's action. idFocusSetting is read from the "id_focus_setting"
     * extra only when that action is "setting_focus", and otherwise stays -1.
     */
    public String actionIntent = "";
    public int idFocusSetting = -1;
    private ActivitySplashPermissionBinding binding;
    private PreferenceHelper preferenceHelper;
    private MainViewModel mainViewModel;
    /**
     * Step codes kept in valueShow. 0 to 2 name the row to highlight, 3 means every permission is
     * granted, and -1 means read phone state is still missing, which showViewByPermission handles
     * in its default branch.
     */
    private final static int valueShowNotification = 0;
    private final static int valueShowOverlay = 1;
    private final static int valueShowAccessibility = 2;
    private final static int valueShowFinish = 3;
    private final static int valueShowRequestPermissions = -1;
    private int valueShow = valueShowNotification;
    private int textSize20Px;
    private int textSize14Px;

    private final int requestCodeReadPhoneState = 1;
    /**
     * True lets checkValue show the system prompt. It turns false after a denial, so the next
     * check shows the app's dialog instead of prompting again. onPause sets it back to true.
     */
    private boolean isRequestReadPhone = true;
    /**
     * Read by dispatchTouchEvent. While false, every touch is swallowed. runnable sets it back to
     * true 200 ms after isDispatchTouchEvent() clears it.
     */
    public boolean isDispatchTouchEvent = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDispatchTouchEvent = true;
        }
    };

    /**
     * Checks in order and stops at the first missing permission. For example, with phone state and
     * notification access granted but overlay missing, valueShow becomes 1 and only the "appear on
     * top" row is enabled. When everything is granted, the activity finishes and the rows are not
     * restyled.
     */
    private void checkValue() {
        setViewDefault();
        boolean checkPermissionPhoneState = AppPermissionUtil.INSTANCE.hasReadPhoneStatePermission(SplashPermissionActivity.this);
        // Phone state is checked only on API 22 and above. On older devices the flow starts at
        // notification access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !checkPermissionPhoneState) {
            valueShow = valueShowRequestPermissions;
            if (isRequestReadPhone) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, requestCodeReadPhoneState);
            } else {
                showDialog(false);
            }
        } else if (!checkPermissionNotificationListener()) {
            valueShow = valueShowNotification;
        } else if (!checkPermissionOverlay()) {
            valueShow = valueShowOverlay;
        } else {
            if (!isAccessibilitySettingsOn(SplashPermissionActivity.this)) {
                valueShow = valueShowAccessibility;
            } else {
                valueShow = valueShowFinish;
                startActAndFinish();
            }
        }
        if (valueShow != valueShowFinish) {
            showViewByPermission(valueShow);
        }
    }


    /**
     * Builds a two-line label: the first string at the 20sp pixel size, a newline, then the second
     * at 14sp. The sizes are set in onCreate, so calling this earlier would apply size 0.
     */
    private CharSequence getSpanText(int first, int second) {
        String text1 = getString(first);
        String text2 = getString(second);
        SpannableString spannableString1 = new SpannableString(text1);
        spannableString1.setSpan(new AbsoluteSizeSpan(textSize20Px), 0, text1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(new AbsoluteSizeSpan(textSize14Px), 0, text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return TextUtils.concat(spannableString1, "\n", spannableString2);
    }

    /**
     * Returns all three rows to disabled, neutral checkbox icon, title colour, 18sp text and
     * unselected background. This way only the row that showViewByPermission then enables looks
     * active.
     */
    private void setViewDefault() {
        binding.tvNotificationAccess.setEnabled(false);
        binding.tvAppearOnTop.setEnabled(false);
        binding.tvAccessibility.setEnabled(false);
        binding.tvNotificationAccess.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cb_confirm_splash), null, null, null);
        binding.tvAppearOnTop.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cb_confirm_splash), null, null, null);
        binding.tvAccessibility.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.cb_confirm_splash), null, null, null);
        final int textColor = ContextCompat.getColor(this, R.color.text_title_splash);
        binding.tvNotificationAccess.setTextColor(textColor);
        binding.tvAppearOnTop.setTextColor(textColor);
        binding.tvAccessibility.setTextColor(textColor);
        binding.tvNotificationAccess.setTextSize(18);
        binding.tvAppearOnTop.setTextSize(18);
        binding.tvAccessibility.setTextSize(18);
        binding.tvNotificationAccess.setBackgroundResource(R.drawable.bg_no_select_splash);
        binding.tvAppearOnTop.setBackgroundResource(R.drawable.bg_no_select_splash);
        binding.tvAccessibility.setBackgroundResource(R.drawable.bg_no_select_splash);

    }

    /**
     * Enables the current step's row with a ripple background, white two-line text and its own
     * icon. Rows for later steps get the "none" icons. The row for the step before goes back to
     * its single-line title.
     */
    private void showViewByPermission(int permission) {
        int textColorWhite = ContextCompat.getColor(this, R.color.colorTextNotyWhite);
        switch (permission) {
            case valueShowNotification:
                binding.tvNotificationAccess.setEnabled(true);
                binding.tvNotificationAccess.setText(getSpanText(R.string.noty_access, R.string.detail_noti_access));
                binding.tvNotificationAccess.setBackgroundResource(R.drawable.ripple_click_tv_splash);
                binding.tvNotificationAccess.setTextColor(textColorWhite);
                binding.tvNotificationAccess.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_notification), null, null, null);
                binding.tvAppearOnTop.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_none_appear), null, null, null);
                binding.tvAccessibility.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_none_accessbility), null, null, null);

                break;
            case valueShowOverlay:
                binding.tvAppearOnTop.setEnabled(true);
                binding.tvAppearOnTop.setBackgroundResource(R.drawable.ripple_click_tv_splash);
                binding.tvAppearOnTop.setTextColor(textColorWhite);
                binding.tvAppearOnTop.setText(getSpanText(R.string.appear_on_top, R.string.detail_appear_on_top));
                binding.tvAppearOnTop.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_appear), null, null, null);
                binding.tvAccessibility.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_none_accessbility), null, null, null);
                // Removes the detail line that the notification step added to this row.
                binding.tvNotificationAccess.setText(getString(R.string.noty_access));

                break;
            case valueShowAccessibility:
                binding.tvAccessibility.setEnabled(true);
                binding.tvAccessibility.setBackgroundResource(R.drawable.ripple_click_tv_splash);
                binding.tvAccessibility.setTextColor(textColorWhite);
                binding.tvAccessibility.setText(getSpanText(R.string.accessibility, R.string.detail_accessibility));
                binding.tvAccessibility.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_accessibility), null, null, null);
                binding.tvAppearOnTop.setText(getString(R.string.appear_on_top));

                break;
            // Covers the read-phone-state step (-1). All rows show plain titles and stay disabled
            // while the system prompt or dialog is handled.
            default:
                binding.tvNotificationAccess.setText(getString(R.string.noty_access));
                binding.tvAppearOnTop.setText(getString(R.string.appear_on_top));
                binding.tvAccessibility.setText(getString(R.string.accessibility));
                break;
        }
    }

    /**
     * Changes the given intent and returns the same object. setFlags first replaces any existing
     * flags, and the settings screen is then opened in a new task that is kept out of history and
     * out of recents.
     */
    public Intent addFlag(Intent i) {
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return i;
    }

    public boolean checkPermissionNotificationListener() {
        return DeviceUtils.isNotificationListenerEnabled(getApplicationContext());
    }

    public boolean checkPermissionOverlay() {
        return DeviceUtils.canDrawOverlays(getApplicationContext());
    }

    public boolean isAccessibilitySettingsOn(Context mContext) {
        return DeviceUtils.isAccessibilityServiceEnabled(mContext);
    }


    // Touches are swallowed while isDispatchTouchEvent is false.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return !isDispatchTouchEvent || super.dispatchTouchEvent(event);
    }

    /**
     * Starts a 200 ms window in which touches are ignored, so a quick double tap can't open a
     * settings screen twice. Removing the pending runnable first makes a repeat call restart the
     * window rather than ending it early.
     */
    public void isDispatchTouchEvent() {
        isDispatchTouchEvent = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 200);
    }

    /**
     * Runs the permission polls off the main thread. It is started in onCreate before any poll can
     * use getLooper and quit in onDestroy.
     */
    private final HandlerThread handlerThread = new HandlerThread("HandlerThread");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferenceHelper = App.prefs;
        super.onCreate(savedInstanceState);
        handlerThread.start();
        // The action may be null, which the null check below handles.
        actionIntent = getIntent().getAction();
        if (actionIntent != null && !actionIntent.isEmpty()) {
            if (actionIntent.equals("setting_focus")) {
                idFocusSetting = getIntent().getIntExtra("id_focus_setting", -1);
            }
        }

        textSize20Px = getResources().getDimensionPixelSize(R.dimen.text_20sp);
        textSize14Px = getResources().getDimensionPixelSize( R.dimen.text_14sp);
        // Stores the default control-center text the first time, when the saved "value_text" is
        // empty.
        if (preferenceHelper.getString("value_text").equals("")) {
            preferenceHelper.putString("value_text", getString(R.string.text_control_center));
        }
        setColorNavigation(R.color.white);
        binding = DataBindingUtil.setContentView(SplashPermissionActivity.this, R.layout.activity_splash_permission);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.layoutParent.setPadding(0, App.themeMode, 0, 0);
        binding.tvNotificationAccess.setOnClickListener(this);
        binding.tvAppearOnTop.setOnClickListener(this);
        binding.tvAccessibility.setOnClickListener(this);
        binding.imBack.setOnClickListener(view -> onBackPressed());
        // Only a MessageEvent of type 10 with auto-start set opens the accessibility settings. The
        // bottom sheet shown from onClick leads here.
        mainViewModel.messageEventAccessibility.observe(this, o -> {
            if (o instanceof MessageEvent) {
                MessageEvent event = (MessageEvent) o;
                if (event.getTypeEvent() == 10) {
                    if (event.isAutoStart()) {
                        requestPermissionDetectHome();
                    }
                }
            }
        });
        AppUtils.setupActivity(SplashPermissionActivity.this);
    }


    @Override
    public void onDestroy() {
        // Quitting the thread drops any poll still queued on its looper.
        dismissDialog();
        handlerThread.quit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isRequestReadPhone = true;
        ForegroundTracker.INSTANCE.onActivityPaused(this);
    }

    /**
     * Opens accessibility settings and passes this app's "package/ServiceClass" component under
     * the settings fragment-args key. It goes both as a direct extra and inside a bundle, so the
     * settings app can point to the service.
     */
    public void requestPermissionDetectHome() {
        Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
        addFlag(intent);
        Bundle bundle = new Bundle();
        String service = getPackageName() + "/" + NotyControlCenterService.class.getName();
        bundle.putString(":settings:fragment_args_key", service);
        intent.putExtra(":settings:fragment_args_key", service);
        intent.putExtra(":settings:show_fragment_args", bundle);
        // The poll is posted before startActivity. onResume removes it when the user comes back,
        // and if startActivity throws, the error is logged.
        if (!AppUtils.shouldSkipPermissionPolling()) {
            handlerAccess = new Handler(handlerThread.getLooper());
            handlerAccess.postDelayed(runnableAccess, TIME_REPEAT_CHECK_PERMISSION);
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
    }

    /**
     * Used for both the first delay and each repeat of the three polls.
     */
    private final long TIME_REPEAT_CHECK_PERMISSION = 300;

    private Handler handlerNoty;

    /**
     * Same pattern as the accessibility request: start the 300 ms poll on the background looper,
     * then open the notification listener settings.
     */
    public void requestPermissionNotiListener() {
        if (!AppUtils.shouldSkipPermissionPolling()) {
            handlerNoty = new Handler(handlerThread.getLooper());
            handlerNoty.postDelayed(runnableNoty, TIME_REPEAT_CHECK_PERMISSION);
        }
        DeviceUtils.openNotificationListenerSettings(SplashPermissionActivity.this);
    }

    // Polls until the permission is granted, then brings this screen back to the front.
    private final Runnable runnableNoty = new Runnable() {
        @Override
        public void run() {
            // Runs on the HandlerThread, so each check happens off the main thread until it
            // succeeds or onResume clears the handler.
            if (checkPermissionNotificationListener()) {
                startAct(SplashPermissionActivity.class);
            } else {
                handlerNoty.postDelayed(this, TIME_REPEAT_CHECK_PERMISSION);
            }
        }
    };

    private Handler handlerAccess;

    /**
     * Polls the accessibility service state every 300 ms. As soon as it is on, this activity is
     * started again, which leads to onResume and checkValue.
     */
    private final Runnable runnableAccess = new Runnable() {
        @Override
        public void run() {
            if (isAccessibilitySettingsOn(SplashPermissionActivity.this)) {
                startAct(SplashPermissionActivity.class);
            } else {
                handlerAccess.postDelayed(this, TIME_REPEAT_CHECK_PERMISSION);
            }
        }
    };

    private Handler handlerOverlay;

    /**
     * Acts only on API 23 and above, and only while overlay permission is missing. The "package:"
     * URI opens this app's own entry. On older versions the call does nothing.
     */
    public void requestPermissionOverlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(SplashPermissionActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                if (!AppUtils.shouldSkipPermissionPolling()) {
                    handlerOverlay = new Handler(handlerThread.getLooper());
                    handlerOverlay.postDelayed(runnableOverlay, TIME_REPEAT_CHECK_PERMISSION);
                }
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    AdsLogger.logException(e);
                }
            }
        }
    }

    /**
     * Polls overlay permission with the same 300 ms repeat and the same relaunch on success.
     */
    private final Runnable runnableOverlay = new Runnable() {
        @Override
        public void run() {
            if (checkPermissionOverlay()) {
                startAct(SplashPermissionActivity.class);
            } else {
                handlerOverlay.postDelayed(this, TIME_REPEAT_CHECK_PERMISSION);
            }
        }
    };


    /**
     * Returning to this screen ends every poll, so a relaunch already handled by this resume can't
     * fire again. Then the current state is checked again unless a dialog is open. For example,
     * after overlay is granted and the user presses back, checkValue moves the highlight to the
     * accessibility row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (handlerNoty != null) handlerNoty.removeCallbacksAndMessages(null);
        if (handlerAccess != null) handlerAccess.removeCallbacksAndMessages(null);
        if (handlerOverlay != null) handlerOverlay.removeCallbacksAndMessages(null);
        ForegroundTracker.INSTANCE.onActivityResumed(this);
        if (!isDialogShowing()) {
            checkValue();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts the given activity with a plain intent and no flags.
     */
    public <T> void startAct(Class<T> activity) {
        Intent intent = new Intent(SplashPermissionActivity.this, activity);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        // Only the first result is read. An empty array, as when the request is cancelled, counts
        // as a denial.
        if (grantResults.length > 0) granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // On denial, the system prompt is turned off until the next onPause, and the dialog is
        // shown instead.
        if (!granted && requestCode == requestCodeReadPhoneState) {
            isRequestReadPhone = false;
            showDialog(false);
        }
    }

    /**
     * Each row first blocks touches briefly, then starts its own request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNotificationAccess:
                isDispatchTouchEvent();
                requestPermissionNotiListener();
                break;
            case R.id.tvAppearOnTop:
                isDispatchTouchEvent();
                requestPermissionOverlay();
                break;
            case R.id.tvAccessibility:
                isDispatchTouchEvent();
                try {
                    BottomSheetAcessibility bottomSheetAcessibility = new BottomSheetAcessibility();
                    bottomSheetAcessibility.show(getSupportFragmentManager(), null);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Once the base class's full-screen step completes, this activity ends the same way as when
     * every permission is granted.
     */
    @Override
    public void nextAfterFullScreen() {
        super.nextAfterFullScreen();
        startActAndFinish();
    }

    /**
     * Sets RESULT_OK, stores 0 under "is_enable" and closes the screen. Any exception is only
     * printed.
     */
    public <T> void startActAndFinish() {
        try {
            setResult(RESULT_OK);
            preferenceHelper.putInt("is_enable", 0);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
