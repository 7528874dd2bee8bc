/*
 * Exercises MainActivity's Home screen under Robolectric: a launch action choosing the start
 * destination, the panel-style picker inside a MotionLayout storing type_noty, the on switch
 * routing to the permission screen or flipping is_enable, and the notification checkbox. start()
 * builds the activity and idles one second of looper time. grantAll() supplies the phone-state
 * permission, notification-listener and accessibility secure settings, and overlay access.
 * drawUntilSettled() lets MotionLayout finish a transition before its stored result is read.
 */
package com.garlazo.controlcenter.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.main.MainActivity;
import com.garlazo.controlcenter.ui.requestpermission.SplashPermissionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One second of looper time runs delayed work the activity posts while starting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "com.garlazo.controlcenter.service.NotificationListener").flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, "com.garlazo.controlcenter.service.NotyControlCenterService").flattenToString());
    }

    @Test
    public void launchActionOpensItsScreen() {
        MainActivity activity = start(new Intent("action_color"));
        // The intent action "action_color" makes the colour screen the current destination.
        assertEquals(R.id.colorFragment, activity.navControllerMain.getCurrentDestination().getId());
    }

    @Test
    public void tapOnTheShadeStyleStoresType13() throws InterruptedException {
        MainActivity activity = start(new Intent());
        activity.findViewById(R.id.imgView3).performClick();
        drawUntilSettled(activity.findViewById(R.id.motion));
        // 11 is only the fallback for a missing key; the tap must store 13.
        assertEquals(13, App.prefs.getInt("type_noty", 11));
    }

    @Test
    public void swipeFromTheIosStyleToTheNextStoresType12() throws InterruptedException {
        MainActivity activity = start(new Intent());
        MotionLayout motion = activity.findViewById(R.id.motion);
        // a finger goes down on the iOS picture and moves right to the MIUI one beside it
        View from = activity.findViewById(R.id.imgView2), to = activity.findViewById(R.id.imgView1);
        // The finger starts at the centre of the iOS picture.
        float y = from.getY() + from.getHeight() / 2f, x = from.getX() + from.getWidth() / 2f;
        // Ten equal steps cover the gap to the MIUI picture, 16 ms apart.
        float step = (to.getX() - from.getX()) / 10f;
        long down = SystemClock.uptimeMillis();
        motion.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            motion.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x + step * i, y, 0));
        }
        // Up at 176 ms, 16 ms after the last move at 160, at the final position.
        motion.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x + step * 10, y, 0));
        drawUntilSettled(motion);
        assertEquals(12, App.prefs.getInt("type_noty", 11));
    }

    // MotionLayout moves its transition on when it draws, by the wall clock: draw frames until it ends
    private void drawUntilSettled(MotionLayout motion) throws InterruptedException {
        // Drawing into an offscreen bitmap of the layout's size is what moves the transition on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 200 rounds of 10 ms, about two seconds of wall clock, stopping once progress
        // reaches 1.
        for (int i = 0; i < 200 && motion.getProgress() < 1f; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            motion.draw(canvas);
        }
        // One more draw and idle after the end, so work posted as the transition finishes runs
        // before the assertion.
        motion.draw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchOnWithoutPermissionsOpensThePermissionScreen() {
        MainActivity activity = start(new Intent());
        // With no grants held, the switch starts SplashPermissionActivity instead of turning
        // anything on.
        activity.findViewById(R.id.toggleUse).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashPermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchOnWithPermissionsEnablesTheService() {
        App.prefs.putInt("is_enable", 1);
        grantAll();
        MainActivity activity = start(new Intent());
        activity.findViewById(R.id.toggleUse).performClick();
        // With every grant held, tapping the switch turns the stored 1 into 0.
        assertEquals(0, App.prefs.getInt("is_enable", 1));
    }

    @Test
    public void notificationCheckboxStoresEnableNoty() {
        MainActivity activity = start(new Intent());
        activity.findViewById(R.id.cbEnableNotification).performClick();
        // The default true is read back as false, so the tap stored false under enable_noty.
        assertFalse(App.prefs.getBoolean("enable_noty", true));
    }
}
