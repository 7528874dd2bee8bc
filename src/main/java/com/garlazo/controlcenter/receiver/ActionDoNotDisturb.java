/*
 * Switches Do Not Disturb on or off and reports interruption filter changes to a callback under a
 * fixed key. applyZenMode reads the global zen_mode setting and sets the opposite
 * NotificationManager filter. onReceive, when registered for interruption filter broadcasts,
 * reports true for priority and false for all.
 */
package com.garlazo.controlcenter.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import unnamed.AdsLogger;
import unnamed.BooleanStateCallback;

public class ActionDoNotDisturb extends BroadcastReceiver {
    public Context context;
    public BooleanStateCallback callback;
    public String key;
    public NotificationManager notificationManager;

    public ActionDoNotDisturb(BooleanStateCallback callback, String key, Context context) {
        this.callback = callback;
        this.context = context;
        this.key = key;
        this.notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Toggles between priority-only and all interruptions based on the current zen mode.
    public void applyZenMode() {
        // Interruption filters exist only from API 23, so older devices get no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A reading of 0 switches to priority only; any other reading switches back to
                // all. Settings.Global.getInt throws SettingNotFoundException when the key is
                // absent, and setInterruptionFilter throws SecurityException without notification
                // policy access; both end in the catch below.
                if (Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 0) {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
                } else {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                }
            } catch (Exception e) {
                AdsLogger.logException(e);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)) {
            // Uses the broadcast's context rather than the field set in the constructor.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the all and priority filters report; none, alarms or unknown filters make
                // no callback.
                if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
                    this.callback.onStateChanged(this.key, false);
                } else if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                    this.callback.onStateChanged(this.key, true);
                }
            }
        }
    }
}
