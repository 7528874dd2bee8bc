/*
 * Reapplies the app's locale on each broadcast received, then notifies an optional listener so it
 * can react.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LocaleUtils;

public class LanguageChangeReceiver extends BroadcastReceiver {

    public LocaleChangeListener listener;


    public LanguageChangeReceiver(LocaleChangeListener localeChangeListener) {
        this.listener = localeChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the listener, so the locale is already reapplied when the listener is
        // called.
        LocaleUtils.applyLocale(context.getApplicationContext());
        // The listener may be null; the locale is still applied in that case.
        if (listener != null) {
            listener.onLanguageChanged();
        }
    }

    public interface LocaleChangeListener {
        void onLanguageChanged();
    }
}
