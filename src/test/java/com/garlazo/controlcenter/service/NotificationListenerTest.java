/*
 * Robolectric tests for the path from a posted notification to the notification centre's rows, and
 * for the status notification that follows the listener grant. setUp creates channel "test" and
 * connects both services. post builds a notification on that channel, adds it to the listener
 * shadow's active list, and calls onNotificationPosted. openCentre drags the notyTouchImage
 * handle. The list, firstGroupRows and row helpers then dig from the centre's list into the first
 * group's rows. The static service instance is destroyed after each test so that its state does
 * not leak.
 */
package com.garlazo.controlcenter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemGroup;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemNoty;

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
import org.robolectric.shadows.ShadowNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationListenerTest {
    // the service's instance is static: end it with the test, so the next test starts without one
    @After
    public void destroyService() {
        if (NotyControlCenterService.instance != null) NotyControlCenterService.instance.onDestroy();
    }

    /**
     * The test application; the notification manager, content resolver and started-activity record
     * all come from it.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private NotificationManager manager;
    private NotificationListener listener;
    private NotyControlCenterService service;

    @Before
    public void setUp() {
        App.prefs.putInt("is_enable", 0);
        manager = context.getSystemService(NotificationManager.class);
        // post builds every notification on channel "test", so the channel has to exist before the
        // first post.
        manager.createNotificationChannel(new NotificationChannel("test", "Test", NotificationManager.IMPORTANCE_DEFAULT));
        listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        service = Robolectric.buildService(NotyControlCenterService.class).create().get();
        // The listener is connected before the service, so the service finds it ready when it
        // starts.
        service.onServiceConnected();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Posts through the notification manager; the system's part is to hand it to the bound listener. */
    private void post(int id, String title) {
        // The notification id goes in extra "noty" so the tap test can tell which intent was sent.
        // The id is also used as the request code because extras are not part of PendingIntent
        // matching: with the same code, a second post would reuse the first PendingIntent and its
        // extras.
        Intent open = new Intent("open_noty").putExtra("noty", id);
        Notification notification = new Notification.Builder(context, "test")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText("text " + id)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(id, notification);
        // The manager's array holds every notification posted so far, so only the entry with this
        // id is handed to the listener. This avoids posting the earlier ones a second time.
        for (StatusBarNotification sbn : shadowOf(manager).getActiveNotifications()) {
            if (sbn.getId() == id) {
                ((ShadowNotificationListenerService) Shadow.extract(listener)).addActiveNotification(sbn);
                listener.onNotificationPosted(sbn);
            }
        }
        idle();
    }

    /** Pulls the notification handle (top edge) down, as for the control panel. */
    private void openCentre() {
        // This handle differs from controlTouchImage; it opens the notification centre instead of
        // the control panel.
        View handle = service.notyTouchImage;
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    private RecyclerView list() {
        return service.notyCenter.rcvNoty;
    }

    /** The notification rows of the group at list position 1 (0 is the title row). */
    private RecyclerView firstGroupRows() {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(1);
        assertNotNull(holder);
        return ((ItemGroup) holder.itemView).binding.rvNoty;
    }

    private ItemNoty row(int position) {
        RecyclerView.ViewHolder holder = firstGroupRows().findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return (ItemNoty) holder.itemView;
    }

    @Test
    public void aPostedNotificationShowsInItsAppsGroupAndATapSendsItsIntent() {
        post(1, "Hello");
        openCentre();
        // Two items are the title row at position 0 plus one group, since both notifications come
        // from this app.
        assertEquals(2, list().getAdapter().getItemCount());
        // The group is keyed by the posting package, which here is the test application's own
        // package.
        assertEquals(context.getPackageName(), listener.getNotyGroups().get(0).getPackageName());
        assertEquals("Hello", row(0).binding.tvTitle.getText().toString());

        // Clicking the row sends its content PendingIntent. The shadow records the resulting
        // activity start, and getNextStartedActivity returns it.
        row(0).binding.swipeLayout.performClick();
        idle();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        // The extra is 1, the id given to post, which shows that the intent of this notification
        // was sent and not another one.
        assertEquals(1, started.getIntExtra("noty", 0));
    }

    @Test
    public void deleteCancelsTheNotificationAndItsRowGoes() {
        post(1, "One");
        post(2, "Two");
        openCentre();
        // Both notifications come from one package, so they land in a single group of two rows.
        assertEquals(2, firstGroupRows().getAdapter().getItemCount());
        // The newest is on top: its menu's Clear button.
        assertEquals("Two", row(0).binding.tvTitle.getText().toString());
        // The Clear button is child 1 of the row's right-hand menu.
        row(0).binding.menuRight.getChildAt(1).performClick();
        idle();
        // The listener's active list is the one seeded by post, so a drop from 2 to 1 shows that
        // the delete cancelled the notification through the listener.
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(1, firstGroupRows().getAdapter().getItemCount());
        assertEquals("One", row(0).binding.tvTitle.getText().toString());
    }

    @Test
    public void clearAllEmptiesTheList() {
        post(1, "One");
        post(2, "Two");
        openCentre();
        // The clear control cvDelete sits in the title row at list position 0.
        View clear = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvDelete);
        clear.performClick();
        clear.performClick();
        idle();
        assertEquals(0, listener.getActiveNotifications().length);
        // After clearing, the one remaining item is the title row; every group is gone.
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void theStatusNotificationTakesTheAppsTitleWhenTheListenerGrantComesBack() {
        // The grant is the listener's flattened component name written to the secure setting,
        // which is where the status service reads it.
        String grant = new ComponentName(context, NotificationListener.class).flattenToString();
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", grant);
        // NotificationService is created while the grant is present; its status notification is id
        // 110, which statusTitle reads.
        NotificationService status = Robolectric.buildService(NotificationService.class).create().get();
        idle();
        // the service checks the grant every 3 seconds
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        // The grant is removed, and advancing three seconds lets the periodic check run once and
        // switch the title to the permission warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(context.getString(R.string.some_required_permission_is_disable), statusTitle());
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", grant);
        // Restoring the grant and advancing another three seconds must put the app name back as
        // the title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(context.getString(R.string.app_name), statusTitle());
        // buildService never destroys the service, so it is ended here to stop its periodic check.
        status.onDestroy();
    }

    private String statusTitle() {
        return shadowOf(manager).getNotification(110).extras.getString(Notification.EXTRA_TITLE);
    }
}
