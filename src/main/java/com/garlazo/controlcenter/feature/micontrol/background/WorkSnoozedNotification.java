package com.garlazo.controlcenter.feature.micontrol.background;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.service.NotificationListener;
import com.google.gson.Gson;

import unnamed.PrefsHelper;

/**
 * Before Android 8 a listener cannot snooze: SwipeLayout stores the snoozed group's JSON under a
 * preference key (input KEY_PUT_NOTY_GROUP), removes the notifications and enqueues this work,
 * delayed by the snooze; it puts the group back on top of the panels' list.
 */
public class WorkSnoozedNotification extends Worker {

    public WorkSnoozedNotification(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String key = getInputData().getString("KEY_PUT_NOTY_GROUP");
        if (key == null) {
            return Result.failure();
        }
        PrefsHelper.getInstance(getApplicationContext()).init();
        NotyGroup group = new Gson().fromJson(PrefsHelper.getString(key), NotyGroup.class);
        PrefsHelper.remove(key);
        if (group == null) {
            return Result.failure();
        }
        group.setState(NotyGroup.STATE.NONE);
        new Handler(Looper.getMainLooper()).post(() -> {
            NotificationListener listener = NotificationListener.getInstance();
            if (listener != null) {
                listener.restoreGroup(group);
            }
        });
        return Result.success();
    }
}
