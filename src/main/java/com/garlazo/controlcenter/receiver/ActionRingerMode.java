/*
 * Reports the current ringer mode to a callback under a fixed key whenever this receiver gets a
 * broadcast.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import unnamed.RingerModeCallback;

public class ActionRingerMode extends BroadcastReceiver {
    public AudioManager audioManager;
    public String key;
    public RingerModeCallback callback;

    public ActionRingerMode(RingerModeCallback callback, String key, Context context) {
        this.key = key;
        this.callback = callback;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected; the mode is read afresh from AudioManager on each
        // broadcast, whatever its action.
        this.callback.onRingerModeChanged(this.key, this.audioManager.getRingerMode());
    }
}
