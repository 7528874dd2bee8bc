/*
 * Turns each received broadcast into one notiRemoved call on the listener passed to the
 * constructor, reading the group index, the item index and the whole-group flag from the intent
 * extras.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotiListener;

public class DeleteNotiReceiver extends BroadcastReceiver {

    public NotiListener listener;

    public DeleteNotiReceiver(NotiListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int pos = intent.getIntExtra("position_group_remove", -1);
        int posModel = intent.getIntExtra("POSITION_MODEL_IN_GROUP_REMOVE", -1);
        // When an extra is missing, both indices default to -1 and the flag defaults to removing
        // the whole group.
        boolean isRemoveNotyGroup = intent.getBooleanExtra("IS_REMOVE_GROUP_NOTY", true);
        if (listener != null) {
            listener.notiRemoved(pos, posModel, isRemoveNotyGroup);
        }
    }
}
