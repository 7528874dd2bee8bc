/*
 * Passes the current AudioManager ringer mode, as its int constant, to a RingerModeCallback under
 * settingKey on every broadcast received, whatever its action. The AudioManager is looked up once
 * at construction.
 */
package com.garlazo.controlcenter.feature.micontrol.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import unnamed.RingerModeCallback;

public class ActionRingerMode extends BroadcastReceiver {
    public String settingKey;
    public RingerModeCallback callback;
    public AudioManager audioManager;

    public ActionRingerMode(RingerModeCallback callback, String settingKey,Context context) {
        this.settingKey = settingKey;
        this.callback = callback;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The mode is read from AudioManager at delivery time, not taken from intent extras.
        callback.onRingerModeChanged(settingKey, audioManager.getRingerMode());
    }
}
