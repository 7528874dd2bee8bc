/*
 * Robolectric tests that open the notification shade for type 13 and check what it shows and does.
 * setUp stores the prefs, creates and connects both the NotificationListener and the
 * NotyControlCenterService, and then runs the main looper. Each test calls openShade, which drags
 * the service's controlTouchImage downward. It then inspects the service's shadeControl: its tile
 * recycler, its notification recycler, or the global actions recorded by the service's shadow. The
 * shade must be opened before any tile is read, because tile needs a view holder that is already
 * laid out.
 */
package com.garlazo.controlcenter.feature.minotishade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.feature.micontrol.view.noty.view.itemnoty.SwipeLayout;
import com.garlazo.controlcenter.feature.minotishade.controlnoty.childview.view.ItemControlMiShade;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** The MIUI notification shade (type 13). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlNotyMiShadeTest {
    /**
     * The Robolectric application; the Wi-Fi and notification managers used by the tests are taken
     * from it.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private NotificationListener listener;
    private NotyControlCenterService service;

    @Before
    public void setUp() {
        // Both prefs are written before either service is created, so anything the services read
        // while starting sees these values.
        App.prefs.putInt("is_enable", 0);
        App.prefs.putInt("type_noty", 13);
        // create() only runs onCreate; the system would normally bind the listener and call
        // onListenerConnected, so the test calls it here.
        listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        service.onServiceConnected();
        // Runs the work that the two connect callbacks posted to the main looper, so the tests
        // start with the windows already built.
        idle();
    }

    /**
     * The main looper is paused under Robolectric; idleFor moves its clock forward one second and
     * runs every task that falls due, including delayed posts and animation frames.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Pulls the shade's handle down. */
    private void openShade() {
        // All three events share down time t. They touch at y 0, move to y 100 after 50 ms, and
        // lift at y 100. NotyControlCenterServiceTest shows that a 100 px pull of this kind is
        // enough to open a panel.
        View handle = service.controlTouchImage;
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    private ItemControlMiShade tile(int position) {
        // The lookup returns null when that position is not laid out. assertNotNull turns that
        // into a clear failure instead of a ClassCastException or NullPointerException below.
        RecyclerView.ViewHolder holder = service.shadeControl.rcvShadeControl.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return (ItemControlMiShade) holder.itemView;
    }

    @Test
    public void theShadeShowsThe17StoredTilesInOrder() {
        openShade();
        // The expected tile list is whatever parseInfoSystems builds from the action_shade_select
        // pref. Each tile's actionKey is compared with the stored entry's name at the same index.
        List<InfoSystem> stored = App.instance.parseInfoSystems(App.prefs.getString("action_shade_select"));
        assertEquals(17, stored.size());
        // A child count of 17 means every tile is laid out at once on the 360x640 dp screen set by
        // @Config. Without that, tile(i) would fail for positions off screen.
        assertEquals(17, service.shadeControl.rcvShadeControl.getChildCount());
        for (int i = 0; i < 17; i++) {
            assertEquals(stored.get(i).getName(), tile(i).actionKey);
        }
        assertEquals("Wi-Fi", tile(0).binding.tvNameAction.getText().toString());
    }

    @Test
    public void aTapOnTheWifiTileTurnsWifiOff() {
        // Wi-Fi is switched on first so that the tap has a state to flip; the shadowed WifiManager
        // reports the new state straight away.
        WifiManager wifi = context.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        openShade();
        tile(0).binding.clItem.performClick();
        idle();
        assertFalse(wifi.isWifiEnabled());
    }

    @Test
    public void aPostedNotificationAppearsInTheShade() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("test", "Test", NotificationManager.IMPORTANCE_DEFAULT));
        openShade();
        // The small icon is needed for Notification.Builder to build a postable notification; the
        // title "Hello" is what the row is checked for.
        manager.notify(1, new Notification.Builder(context, "test")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle("Hello").setContentText("text").build());
        // Index 0 is the only notification this test posts. The listener shadow's own active list
        // is seeded as well, so any getActiveNotifications call on the listener also returns it.
        StatusBarNotification sbn = shadowOf(manager).getActiveNotifications()[0];
        ((ShadowNotificationListenerService) Shadow.extract(listener)).addActiveNotification(sbn);
        // Robolectric does not forward notify() to listeners, so the post callback is invoked by
        // hand and then the looper is run.
        listener.onNotificationPosted(sbn);
        idle();

        RecyclerView rows = service.shadeControl.rcvNotyShade;
        assertEquals(1, rows.getChildCount());
        // Each notification row is a SwipeLayout, and the title is looked up by id inside it.
        assertEquals("Hello", ((TextView) ((SwipeLayout) rows.getChildAt(0)).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void withTheSwitchOnOpeningTheShadeClosesTheSystemShade() {
        // The switch is turned on before the shade opens. The shadow records every
        // performGlobalAction call, so the list must contain the dismiss-shade action once the
        // drag completes.
        service.setAutoHideSystemShade(true);
        openShade();
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE));
    }
}
