/*
 * Reports whether the GPS provider is enabled to a BooleanStateCallback under settingKey whenever
 * a providers-changed broadcast arrives. The LocationManager is fetched once at construction, and
 * the states of other providers are not reported.
 */
package com.garlazo.controlcenter.feature.micontrol.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import unnamed.BooleanStateCallback;

public class ActionLocationBroadcastReceiver extends BroadcastReceiver {
    public LocationManager locationManager;
    public BooleanStateCallback callback;
    public String settingKey;

    public ActionLocationBroadcastReceiver(BooleanStateCallback callback, String settingKey, Context context) {
        this.callback = callback;
        this.settingKey = settingKey;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // matches treats the action as a regular expression, so the check passes for the exact
        // providers-changed action string.
        if (intent.getAction().matches("android.location.PROVIDERS_CHANGED"))
            callback.onStateChanged(settingKey, locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }
}
