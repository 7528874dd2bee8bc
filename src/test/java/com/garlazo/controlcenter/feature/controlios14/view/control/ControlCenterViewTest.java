/*
 * Robolectric tests that start NotyControlCenterService on a prepared device: a flash-capable
 * camera "0", an installed launcher app and a saved custom-tile list. The service's root is laid
 * out at 720 by 1280 pixels, and its tiles and sliders are driven with synthetic touches. touch,
 * tap, press and dragUp send events straight to a view and then advance the main looper's clock,
 * and find locates a tile class in the panel. Each test checks the result in settings, in system
 * managers, or in the next started activity or service.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.CustomControlImageView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.FlashLightView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.ScreenRecordActionView;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.RequestPermissionActivity;
import com.garlazo.controlcenter.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import unnamed.ControlItemsManager;

/** Each tile of the type-11 panel, inflated as the service inflates it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlCenterViewTest {
    // the service's instance is static: end it with the test, so the next test starts without one
    @After
    public void destroyService() {
        if (NotyControlCenterService.instance != null) NotyControlCenterService.instance.onDestroy();
    }

    /**
     * Package of the fake installed app. It is also the last entry of the saved tile list, so a
     * custom tile launches it.
     */
    private static final String SAVED_APP = "com.example.notes";
    private Application app;
    private ControlCenterView panel;
    private NotyControlCenterService service;

    @Before
    public void openPanel() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The flash feature and a camera with FLASH_INFO_AVAILABLE give the flashlight tile a
        // torch to switch; id "0" is the one the flashlight test reads back.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(camera)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("0", camera);
        installLauncherApp(pm);

        // Both prefs are written before the service is built, so they are in place when it starts.
        App.prefs.putInt("is_enable", 0);
        App.prefs.putString("control_customize_save", "Flash light,Calculator,Screen Record," + SAVED_APP);
        // Clearing the static tile-manager state keeps a previous test's selection from carrying
        // over into this service.
        ControlItemsManager.instance = null;
        ControlItemsManager.selectedItems = null;
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        // create() runs only onCreate, so the connection callback is called by hand, and the
        // looper then runs what it posted.
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        View root = service.controlCenterView;
        // No window lays the root out here, so it is measured and laid out by hand at the
        // qualifiers' screen size: 360 by 640 dp at 2 pixels per dp.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        panel = service.controlCenter;
    }

    /**
     * Registers SAVED_APP with an activity that has a MAIN/LAUNCHER filter, so a launch-intent
     * lookup for the package finds that activity, and gives the app a plain blue icon.
     */
    private void installLauncherApp(PackageManager pm) {
        PackageInfo info = new PackageInfo();
        info.packageName = SAVED_APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = SAVED_APP;
        shadowOf(pm).installPackage(info);
        ComponentName main = new ComponentName(SAVED_APP, SAVED_APP + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
        shadowOf(pm).setApplicationIcon(SAVED_APP, new ColorDrawable(0xFF2196F3));
    }

    /**
     * Down time and event time are both time, and x and y are relative to the view, since the
     * event goes straight to its dispatchTouchEvent.
     */
    private static void touch(View view, int action, float x, float y, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private static void tap(View view) {
        // With no hold, no looper time passes between down and up, so timers posted on the down
        // cannot run before the lift.
        press(view, 0);
    }

    /** Touches the middle of the view and lifts after holdMs, for which the looper runs. */
    private static void press(View view, long holdMs) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, t);
        // Running the looper during the hold lets timers posted on the down fire, as they would
        // under a real held finger.
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, t + holdMs + 50);
        // The up is stamped 50 ms after the hold, and a second of looper time after it lets the
        // click and any animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Rests holdMs on the bottom of the bar, then drags up by the given share of its height. */
    private static void dragUp(View bar, float share, long holdMs) {
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() / 2f;
        // One pixel above the bottom edge keeps the down inside the bar; with a 400-pixel bar and
        // share 0.5, the finger moves from y 399 to 199.
        float bottom = bar.getHeight() - 1;
        touch(bar, MotionEvent.ACTION_DOWN, x, bottom, t);
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        touch(bar, MotionEvent.ACTION_MOVE, x, bottom - bar.getHeight() * share, t + holdMs + 50);
        touch(bar, MotionEvent.ACTION_UP, x, bottom - bar.getHeight() * share, t + holdMs + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search in child order: each child is tested before its own subtree and before
     * the next sibling, and the first match is returned, or null if none.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void brightnessDragWritesTheScreenBrightness() {
        // The test needs write-settings access reported as granted before it relies on the written
        // value.
        assertTrue(Settings.System.canWrite(app));
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        panel.brightnessView.updateIconBrightness();
        dragUp(panel.findViewById(R.id.seekBarBrightness), 0.5f, 0);
        int brightness = Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        // Brightness runs from 0 to 255, so half the bar from 0 gives about 127.5, checked as 128
        // within 3.
        assertEquals(128, brightness, 3);
    }

    /** A press held for a while settles, so the tap or drag after it completes. */
    @Test
    public void aHeldTileAndSliderOnThePanelOpenedFromItsHandleComplete() {
        // An animation that never settles keeps the looper's clock running: after 10 s of it this
        // fails the test instead of letting it hang.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable neverSettled = () -> { throw new AssertionError("the press animation never settled"); };
        handler.postDelayed(neverSettled, 10000);
        long t = SystemClock.uptimeMillis();
        // A downward drag from y 0 to 100 on the control handle opens the panel, as the visibility
        // check expects.
        touch(service.controlTouchImage, MotionEvent.ACTION_DOWN, 100, 0, t);
        touch(service.controlTouchImage, MotionEvent.ACTION_MOVE, 100, 100, t + 50);
        touch(service.controlTouchImage, MotionEvent.ACTION_UP, 100, 100, t + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());

        // After a 300 ms hold and a lift, the Bluetooth tile is expected to start the Bluetooth
        // settings screen.
        press(panel.settingView.bluetoothAction, 300);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        panel.brightnessView.updateIconBrightness();
        dragUp(panel.findViewById(R.id.seekBarBrightness), 0.5f, 300);
        assertEquals(128, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1), 3);
        handler.removeCallbacks(neverSettled);
    }

    @Test
    public void volumeDragSetsTheMusicVolume() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Syncing the slider with volume 0 first means a drag over its full height should reach
        // the stream's maximum.
        panel.volumeView.updateVolume(0);
        dragUp(panel.findViewById(R.id.seekBarVolume), 1f, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void silentTogglesTheInterruptionFilter() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Policy access is granted first, since the platform allows setInterruptionFilter only
        // with it.
        shadowOf(manager).setNotificationPolicyAccessGranted(true);
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        // Each tap flips the filter: ALL to PRIORITY, then back to ALL.
        tap(panel.silentView);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, manager.getCurrentInterruptionFilter());
        tap(panel.silentView);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, manager.getCurrentInterruptionFilter());
    }

    @Test
    public void flashlightTurnsTheTorchOn() {
        // The flashlight tile is one of the saved custom tiles, so it is searched for inside
        // customTiles.
        FlashLightView flash = find(panel.customTiles, FlashLightView.class);
        assertNotNull(flash);
        tap(flash);
        CameraManager cameraManager = app.getSystemService(CameraManager.class);
        assertTrue(((ShadowCameraManager) Shadow.extract(cameraManager)).getTorchMode("0"));
        // Both the camera's torch mode for id "0" and the tile's own torchOn flag must be on.
        assertTrue(flash.torchOn);
    }

    @Test
    public void colorTapWithTheAppNotRunningStartsSplashWithTheAction() {
        // With the app's activity marked as not running, the color tile is expected to start
        // SplashActivity with the action string action_color.
        App.isActivityRunning = false;
        tap(panel.findViewById(R.id.actionColor));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("action_color", started.getAction());
    }

    @Test
    public void customTileLaunchesItsSavedPackage() {
        // The first custom image tile found is expected to be the one for the saved app entry.
        CustomControlImageView tile = find(panel.customTiles, CustomControlImageView.class);
        assertNotNull(tile);
        tap(tile);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SAVED_APP, started.getComponent().getPackageName());
    }

    @Test
    public void screenRecordAsksTheConsentThenStartsTheRecording() {
        // The tile is expected to start RequestPermissionActivity, which asks for consent with a
        // result request. Feeding RESULT_OK back should start two services in order: first one
        // with extra_action 112, then one with 113 and the result code. It should also finish the
        // activity.
        tap(find(panel.customTiles, ScreenRecordActionView.class));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class, ask).setup().get();
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertEquals(112, shadowOf(app).getNextStartedService().getIntExtra("extra_action", 0));
        Intent record = shadowOf(app).getNextStartedService();
        assertEquals(113, record.getIntExtra("extra_action", 0));
        assertEquals(Activity.RESULT_OK, record.getIntExtra("resultCode", 0));
        assertTrue(activity.isFinishing());
    }
}
