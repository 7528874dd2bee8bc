/*
 * Connects the system do-not-disturb state to a BooleanStateCallback keyed by settingKey.
 * syncInterruptionFilter pushes a new interruption filter to the NotificationManager. onReceive
 * reports the resulting filter back as true for priority and false for all.
 */
package com.garlazo.controlcenter.feature.micontrol.listener;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import unnamed.BooleanStateCallback;

public class ActionDoNotDisturb extends BroadcastReceiver {
    public BooleanStateCallback callback;
    public String settingKey;
    public NotificationManager notificationManager;
    public Context context;

    public ActionDoNotDisturb(BooleanStateCallback callback, String settingKey, Context context) {
        this.callback = callback;
        this.context = context;
        this.settingKey = settingKey;
        this.notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Reads the global zen_mode setting. A value of 0 sets the priority filter, and any other
     * value sets the all filter. If the setting is absent, the exception is printed and the filter
     * is left unchanged.
     */
    public void syncInterruptionFilter() {
        try {
            int i = Settings.Global.getInt(context.getContentResolver(), "zen_mode");

            if (i == 0) {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
            } else {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Filters other than all and priority, such as none or alarms, produce no callback.
        if (intent.getAction().equals("android.app.action.INTERRUPTION_FILTER_CHANGED")) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
                callback.onStateChanged(settingKey, false);
            } else if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                callback.onStateChanged(settingKey, true);
            }

        }
    }
}
