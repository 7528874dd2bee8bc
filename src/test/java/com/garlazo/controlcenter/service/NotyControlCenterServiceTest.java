/*
 * Robolectric tests for the windows that NotyControlCenterService adds and for how a drag on the
 * control handle opens its panel. connect creates and connects the service, and windows reads the
 * views currently held by the shadowed WindowManager. drag sends a down, move and release on a
 * handle and then advances the looper one second so that the release animation finishes. The
 * remaining tests disable and rebuild the windows, or switch type_noty, and check that the same
 * three windows come back.
 */
package com.garlazo.controlcenter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.micontrol.view.control.ControlMiCenterView;
import com.garlazo.controlcenter.feature.micontrol.view.noty.NotyMiCenterView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotyControlCenterServiceTest {
    // the service's instance is static: end it with the test, so the next test starts without one
    @After
    public void destroyService() {
        if (NotyControlCenterService.instance != null) NotyControlCenterService.instance.onDestroy();
    }

    private NotyControlCenterService service;

    @Before
    public void connect() {
        // The pref is written before the service is created so that anything the service reads
        // while starting sees it.
        App.prefs.putInt("is_enable", 0);
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        service.onServiceConnected();
        // idle() runs only tasks already due, without moving the clock as drag does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> windows() {
        WindowManager wm = service.windowManager;
        // The shadow lists the views added through this WindowManager and not yet removed.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private void assertHandlesAndPanel() {
        List<View> windows = windows();
        // Three windows are expected: the control handle, the notification handle and the panel.
        assertEquals(3, windows.size());
        assertTrue(windows.contains(service.controlTouchView));
        assertTrue(windows.contains(service.notyTouchView));
        assertTrue(windows.contains(service.controlCenterView));
    }

    /** Touches the handle at the top edge and pulls it dy px down. */
    private void drag(View handle, float dy) {
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        // The move and the release both sit dy px below the touch at y 0; dy is the whole pull.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, dy, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void connectingAddsTheHandlesAndTheIosPanel() {
        assertHandlesAndPanel();
        assertTrue(service.controlCenterView.findViewById(R.id.controlcenter) instanceof ControlCenterView);
    }

    @Test
    public void aDragPastTheThresholdShowsTheControlPanel() {
        // 100 px of 1280 / 5 is progress 0.39: above 0.2, so the release animates the panel open.
        drag(service.controlTouchImage, 100);
        // When the panel opens, its window is stretched to the full screen height.
        assertEquals(service.screenHeight, service.controlParams.height);
        assertEquals(View.VISIBLE, service.controlCenterView.getVisibility());
        assertEquals(View.VISIBLE, service.controlCenter.getVisibility());
        // After the release animation, the stored progress ends at 1.2.
        assertEquals(1.2f, service.dragProgress, 0.001f);
    }

    @Test
    public void aLongDragPinnedAtTheLimitStillOpensThePanel() {
        // 200 px is progress 0.78: past 0.4 it is pinned at 0.6, and the release animates on.
        drag(service.controlTouchImage, 200);
        // The release still ends at 1.2, the same end state as the 100 px drag.
        assertEquals(1.2f, service.dragProgress, 0.001f);
    }

    @Test
    public void aShortDragDoesNotShowIt() {
        // By the same rule as the threshold test, 30 px is 30 / 256, about 0.12, which is below
        // 0.2. The panel therefore stays closed: its window height is 0 and it is GONE.
        drag(service.controlTouchImage, 30);
        assertEquals(0, service.controlParams.height);
        assertEquals(View.GONE, service.controlCenterView.getVisibility());
    }

    @Test
    public void disableRemovesTheWindowsAndSetUpAddsThemBack() {
        // disable removes every window, and setUp must add all three back.
        service.disable();
        assertEquals(0, windows().size());
        service.setUp();
        assertHandlesAndPanel();
    }

    @Test
    public void setTypeNoty12RebuildsWithTheMiuiPanel() {
        // The pref and the call both use 12. After the rebuild, the panel window holds the MIUI
        // control and notification views instead of the iOS ControlCenterView.
        App.prefs.putInt("type_noty", 12);
        service.setTypeNoty(12);
        assertHandlesAndPanel();
        assertTrue(service.controlCenterView.findViewById(R.id.miControlcenter) instanceof ControlMiCenterView);
        assertTrue(service.controlCenterView.findViewById(R.id.notycenter) instanceof NotyMiCenterView);
    }
}
