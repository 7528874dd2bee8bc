/*
 * Passes the device's current low power state to a listener each time a broadcast arrives.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceUtils;

public class LowPowerModeChangeBroadcast extends BroadcastReceiver {
    public final PowerModeListener listener;

    public LowPowerModeChangeBroadcast(PowerModeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored and the state is read again from DeviceUtils, so every action
        // registered with this receiver triggers a report.
        listener.onPowerModeChanged(DeviceUtils.isLowPowerMode(context));
    }

    public interface PowerModeListener {
        void onPowerModeChanged(boolean isPowerSaveMode);
    }
}
