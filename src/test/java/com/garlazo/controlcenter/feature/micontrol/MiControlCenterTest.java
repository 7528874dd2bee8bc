/*
 * Robolectric tests of panel style 12. setUp writes the style prefs, creates a notification
 * channel, connects NotificationListener and then connects NotyControlCenterService. Helpers pull
 * a handle open, post a notification and hand it to the listener the way the system would, and
 * fetch a tile or a notification row from the two recycler views by adapter position. SnoozeShadow
 * replaces the platform's snoozeNotification so the snooze test can read the key and duration.
 */
package com.garlazo.controlcenter.feature.micontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.micontrol.view.control.view.ItemExpandRecyclerview;
import com.garlazo.controlcenter.feature.micontrol.view.noty.view.itemnoty.SwipeLayout;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** The MIUI control centre (type 12) and its notification panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MiControlCenterTest.SnoozeShadow.class)
public class MiControlCenterTest {
    /** The system's part of a snooze: it records the call. */
    @Implements(NotificationListenerService.class)
    public static class SnoozeShadow extends ShadowNotificationListenerService {
        /**
         * Null and 0 until a snooze call arrives, then set from the last call.
         */
        public String snoozedKey;
        public long snoozedMs;

        @Implementation
        protected void snoozeNotification(String key, long durationMs) {
            snoozedKey = key;
            snoozedMs = durationMs;
        }
    }

    /**
     * Field initializers run for each test instance, after Robolectric has set up that test's
     * application.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private NotificationManager manager;
    private NotificationListener listener;
    private NotyControlCenterService service;

    @Before
    public void setUp() {
        App.prefs.putInt("is_enable", 0);
        // Style 12 is written before the service is created and connected, so the service starts
        // in that style.
        App.prefs.putInt("type_noty", 12);
        manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("test", "Test", NotificationManager.IMPORTANCE_DEFAULT));
        listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        service.onServiceConnected();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A downward drag from y 0 to 100 at x 100, then a second of looper time for the panel to
     * open.
     */
    private static void pull(View handle) {
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    /**
     * Only the notification with this id is handed to the listener, so earlier posts are not
     * delivered a second time. It joins the shadow's active list before onNotificationPosted.
     */
    private void post(int id, String title) {
        Notification notification = new Notification.Builder(context, "test")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText("text " + id).build();
        manager.notify(id, notification);
        for (StatusBarNotification sbn : shadowOf(manager).getActiveNotifications()) {
            if (sbn.getId() == id) {
                ((ShadowNotificationListenerService) Shadow.extract(listener)).addActiveNotification(sbn);
                listener.onNotificationPosted(sbn);
            }
        }
        idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, which the
     * assert reports before any cast.
     */
    private ItemExpandRecyclerview tile(int position) {
        RecyclerView.ViewHolder holder = service.controlMiCenter.rcvMiControl.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return (ItemExpandRecyclerview) holder.itemView;
    }

    /**
     * A tile counts as on only when its clickFlash flag is set and its stateAction view is
     * visible.
     */
    private static boolean shownOn(ItemExpandRecyclerview tile) {
        return tile.clickFlash && tile.findViewById(R.id.stateAction).getVisibility() == View.VISIBLE;
    }

    private SwipeLayout row(int position) {
        RecyclerView.ViewHolder holder = service.notyMiCenter.rcvNotyMi.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return (SwipeLayout) holder.itemView;
    }

    /** Switches Wi-Fi as the system does: the state, then its broadcast. */
    private void setWifi(WifiManager wifi, boolean on) {
        wifi.setWifiEnabled(on);
        // The broadcast is sent by hand after the state change, and the looper run delivers it to
        // the registered receivers.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
    }

    @Test
    public void theWifiTileFollowsWifiAndATapTurnsItOff() {
        WifiManager wifi = context.getSystemService(WifiManager.class);
        pull(service.controlTouchImage);
        ItemExpandRecyclerview tile = tile(0);
        // Position 0 is the Wi-Fi tile, and it is expected to start as off.
        setWifi(wifi, false);
        assertFalse(shownOn(tile));

        setWifi(wifi, true);
        assertTrue(shownOn(tile));

        // Clicking the tile's parentItemExpand view is expected to switch Wi-Fi off and the tile
        // with it.
        tile.findViewById(R.id.parentItemExpand).performClick();
        idle();
        assertFalse(wifi.isWifiEnabled());
        assertFalse(shownOn(tile));
    }

    @Test
    public void theDoNotDisturbTileFollowsTheInterruptionFilter() {
        pull(service.controlTouchImage);
        // Do Not Disturb is the eighth stored tile.
        ItemExpandRecyclerview tile = tile(7);
        assertFalse(shownOn(tile));

        shadowOf(manager).setNotificationPolicyAccessGranted(true);
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        context.sendBroadcast(new Intent(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED));
        idle();
        assertTrue(shownOn(tile));
    }

    @Test
    public void snoozingARowFor15MinutesSnoozesItAfterTheCountdown() {
        post(1, "Hello");
        pull(service.notyTouchImage);
        SwipeLayout row = row(0);
        // The second button uncovered by the swipe: snooze, 15 minutes by default.
        row.getRightViews()[1].performClick();
        SnoozeShadow shadow = Shadow.extract(listener);
        // The snooze waits for a countdown. Nothing is recorded after 5 seconds; after 9 seconds
        // in all, the key of the first group's first notification arrives with 900000 ms, which is
        // 15 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadow.snoozedKey);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(listener.getNotyGroups().get(0).getNotyModels().get(0).getKeyNoty(), shadow.snoozedKey);
        assertEquals(900000L, shadow.snoozedMs);
    }

    @Test
    public void expandingAGroupOfTwoShowsTwoChildRows() {
        // Two posts from the same app end up in one group row at position 0, whose child list
        // stays GONE until imgState is clicked.
        post(1, "One");
        post(2, "Two");
        pull(service.notyTouchImage);
        SwipeLayout row = row(0);
        assertEquals(View.GONE, row.childList.getVisibility());

        row.imgState.performClick();
        idle();
        assertEquals(View.VISIBLE, row.childList.getVisibility());
        assertEquals(2, row.childList.getChildCount());
    }
}
