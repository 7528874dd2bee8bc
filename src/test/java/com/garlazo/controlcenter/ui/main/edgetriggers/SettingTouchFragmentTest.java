/*
 * Checks the edge-handle settings screen against a live NotyControlCenterService on a fixed
 * 360x640dp xhdpi screen. open() stores 0 under is_enable, creates the service and calls
 * onServiceConnected itself, then hosts SettingTouchFragment in Host. Tests tap the fragment's
 * bound views and read the service's window layout params, measured handle views, its fields and
 * the sent broadcasts. destroyService ends the static instance after each test.
 */
package com.garlazo.controlcenter.ui.main.edgetriggers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The fixed screen qualifiers make the service's pixel positions and screen height the same on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingTouchFragmentTest {
    // the service's instance is static: end it with the test, so the next test starts without one
    @After
    public void destroyService() {
        if (NotyControlCenterService.instance != null) NotyControlCenterService.instance.onDestroy();
    }

    /** Hosts the screen on its own, as MainActivity's navigation host does. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the AppCompat theme applies to the views the fragment
            // inflates.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The id is the container the fragment is added to and the one open() passes to
            // findFragmentById.
            content.setId(android.R.id.custom);
            setContentView(content);
            // commitNow attaches the fragment synchronously, so it exists as soon as setup()
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, new SettingTouchFragment()).commitNow();
        }
    }

    private NotyControlCenterService service;
    private ActivityController<Host> controller;
    private SettingTouchFragment fragment;

    @Before
    public void open() {
        App.prefs.putInt("is_enable", 0);
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        // buildService(...).create() does not connect the service; this call does, and the handle
        // params read below exist only after it.
        service.onServiceConnected();
        controller = Robolectric.buildActivity(Host.class).setup();
        fragment = (SettingTouchFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.custom);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingLeftMovesTheHandlesToTheLeftEdge() {
        fragment.binding.tlEdge.binding.tvLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the left edge stores 1 under position_touch.
        assertEquals(1, App.prefs.getInt("position_touch", 0));
        // On the left edge the handles stand at x 0 and the control handle starts centred down it.
        assertEquals(0, service.controlTouchParams.x);
        assertTrue(service.controlTouchParams.y > 0);
        assertEquals(0, service.notyTouchParams.x);
        // Taller than wide: on a side edge the handle is a vertical strip.
        assertTrue(service.controlTouchParams.height > service.controlTouchParams.width);
    }

    @Test
    public void aHandleDroppedOnTheOtherOnTheLeftEdgeStandsBesideIt() {
        fragment.binding.tlEdge.binding.tvLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager.LayoutParams control = service.controlTouchParams, noty = service.notyTouchParams;
        // The measured handle height is both the drop offset and the expected gap between the two
        // handles.
        int height = service.controlTouchView.getMeasuredHeight();
        // the control handle follows the finger's middle: dropped there, its top is halfway down the notification handle
        float y = noty.y + height;
        long t = SystemClock.uptimeMillis();
        View handle = service.controlTouchImage;
        // Down at the control handle's middle, then up at noty.y + height; with height 100 and
        // noty.y 300 the finger ends at 400, so the handle's top lands at 350, overlapping the
        // other handle.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, control.y + height / 2f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 0, y, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int screen = service.screenHeight;
        assertTrue(noty.y >= 0 && noty.y + height <= screen);
        assertTrue(control.y >= 0 && control.y + height <= screen);
        // After the drop both handles stay on screen and sit exactly one height apart, above or
        // below.
        assertEquals(height, Math.abs(control.y - noty.y));
    }

    @Test
    public void movingTheSizeBarSendsTheNewLength() {
        // No idle before reading broadcasts: the seek bar listener stores width_touch and sends
        // the broadcast while setProgress runs.
        fragment.binding.seekBarSize.setProgress(40);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("broadcast_change_setting_touch", last.getAction());
        // change_type 1 is the size change, and size_touch carries the stored width.
        assertEquals(1, last.getIntExtra("change_type", -1));
        int width = App.prefs.getInt("width_touch", 0);
        assertEquals(width, last.getIntExtra("size_touch", -1));
        // Idling delivers the broadcast, after which the service's touchWidth holds the same
        // width.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width, service.touchWidth);
    }

    @Test
    public void handlesAreEditableOnlyWhileTheScreenIsResumed() {
        assertTrue(SettingTouchFragment.isSetting);
        // Pausing the host turns off the static isSetting flag that resume turned on.
        controller.pause();
        assertFalse(SettingTouchFragment.isSetting);
    }
}
