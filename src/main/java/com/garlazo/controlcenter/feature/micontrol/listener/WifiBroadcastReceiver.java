/*
 * Reports whether Wi-Fi is switched on to a BooleanStateCallback under settingKey.
 */
package com.garlazo.controlcenter.feature.micontrol.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import unnamed.BooleanStateCallback;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    public String settingKey;
    public BooleanStateCallback callback;

    public WifiBroadcastReceiver(BooleanStateCallback callback, String settingKey) {
        this.settingKey = settingKey;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The WifiManager is fetched from the receiving context on each broadcast, and any action
        // triggers the report. isWifiEnabled reflects whether the radio is on, not whether a
        // connection exists.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        callback.onStateChanged(settingKey, wifiManager.isWifiEnabled());
    }
}
