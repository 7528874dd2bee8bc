/*
 * Calls the given close listener when a screen-off broadcast arrives; other actions and a null
 * listener are ignored.
 */
package com.garlazo.controlcenter.feature.micontrol.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.OnCloseListener;

/** Closes the open panels when the screen turns off. */
public class ActionScreenOffReceiver extends BroadcastReceiver {
    private final OnCloseListener listener;

    public ActionScreenOffReceiver(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && listener != null) {
            listener.onClose();
        }
    }
}
