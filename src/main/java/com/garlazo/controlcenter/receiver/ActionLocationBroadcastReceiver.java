/*
 * Reports whether the GPS provider is enabled to a callback, under a fixed key, each time location
 * providers change.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import unnamed.BooleanStateCallback;

public class ActionLocationBroadcastReceiver extends BroadcastReceiver {

    public BooleanStateCallback callback;
    public String key;
    public LocationManager locationManager;

    public ActionLocationBroadcastReceiver(BooleanStateCallback callback, String key, Context context) {
        this.callback = callback;
        this.key = key;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            // Only GPS is checked, so enabling just the network provider still reports false.
            this.callback.onStateChanged(this.key, this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
