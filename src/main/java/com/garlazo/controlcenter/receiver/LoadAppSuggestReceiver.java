/*
 * Asks the shared AppSuggestManager to reload app suggestions whenever any broadcast arrives,
 * ignoring the intent's contents.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppSuggestManager;

public class LoadAppSuggestReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppSuggestManager.getInstance().loadSuggestions(context);
    }
}
