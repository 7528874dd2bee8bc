/*
 * A single Robolectric test. It places a BatteryView in a plain activity and sends a
 * battery-changed broadcast with level 80 and charging status. It then runs the main looper so the
 * broadcast is delivered, and checks the level the view reports.
 */
package com.garlazo.controlcenter.feature.controlios14.view.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A battery-changed broadcast updates the battery view's level (receiver.BatteryBroadCast reports level / 10). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryViewTest {
    @Test
    public void batteryChangedUpdatesTheLevel() {
        // Configuring the plain Application class keeps the app's own application class from
        // starting, so only the view under test runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryView view = new BatteryView(activity);
        activity.setContentView(view);

        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8, view.getLevel());
    }
}
