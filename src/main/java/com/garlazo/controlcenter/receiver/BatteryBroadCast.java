/*
 * Turns battery-change broadcasts into a listener callback carrying a charging flag and a coarse
 * level.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryBroadCast extends BroadcastReceiver {
    public OnBatteryChangedListener listener;
    public BatteryBroadCast(OnBatteryChangedListener listener) {
        this.listener = listener;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        int currentLevel = intent.getIntExtra("level", 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery is reported as charging.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
        // Integer division turns the level into tenths, so 57 becomes 5 and 100 becomes 10; a
        // missing level extra gives 0.
        listener.onBatteryChanged(isCharging, currentLevel / 10);
    }

    public interface OnBatteryChangedListener {
        void onBatteryChanged(boolean isCharging, int level);
    }
}
