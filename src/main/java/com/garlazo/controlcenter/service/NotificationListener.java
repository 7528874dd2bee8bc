package com.garlazo.controlcenter.service;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.garlazo.controlcenter.common.models.ItemAddedNoty;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.AdsLogger;

/**
 * Collects the device's notifications while the user grants notification access: one NotyGroup
 * per app, the most recently posted app first, each newest first. The panels' adapters share
 * these lists and hear of every change through OnNotyChangeListener, on the main thread, after
 * the lists have changed (a single removal: before, so the open row can find it by key).
 * Removals the panels make themselves (a row's or group's delete) change the lists there; the
 * system's later onNotificationRemoved then finds nothing left to do.
 */
public class NotificationListener extends NotificationListenerService {

    public interface OnNotyChangeListener {
        void onNotyAdded(ItemAddedNoty itemAddedNoty);

        /** The notification keyChild at posChild of the group posGroup is going; the group stays. */
        void onNotyRemoved(int posGroup, String keyGroup, int posChild, String keyChild);

        /** The group at posGroup is gone from the list. */
        void onGroupRemoved(int posGroup);

        /** The list was rebuilt: take getNotyGroups() again. */
        void onNotyReload();
    }

    private static NotificationListener instance;
    private static final ArrayList<OnNotyChangeListener> listeners = new ArrayList<>();

    /** Set by refresh(); the list is rebuilt on the main thread. */
    public boolean pendingRefresh;
    private final ArrayList<NotyGroup> notyGroups = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NotificationListener getInstance() {
        return instance;
    }

    public static void addOnNotyChangeListener(OnNotyChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeOnNotyChangeListener(OnNotyChangeListener listener) {
        listeners.remove(listener);
    }

    public ArrayList<NotyGroup> getNotyGroups() {
        return notyGroups;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        refreshNotifications();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (instance == this) instance = null;
        notyGroups.clear();
        for (OnNotyChangeListener listener : new ArrayList<>(listeners)) listener.onNotyReload();
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    /** Asks for the list to be rebuilt from the active notifications (the permission came back). */
    public void refresh() {
        pendingRefresh = true;
        handler.post(() -> {
            if (pendingRefresh) refreshNotifications();
        });
    }

    /** Rebuilds the groups from the notifications the system shows now. */
    public void refreshNotifications() {
        pendingRefresh = false;
        notyGroups.clear();
        try {
            StatusBarNotification[] active = getActiveNotifications();
            if (active != null) {
                // Oldest first, so that adding each puts the newest on top.
                Arrays.sort(active, Comparator.comparingLong(StatusBarNotification::getPostTime));
                for (StatusBarNotification sbn : active) {
                    if (shows(sbn)) addModel(toModel(sbn));
                }
            }
        } catch (Exception e) {
            // Not bound (access withdrawn): the list stays empty.
            AdsLogger.logException(e);
        }
        for (OnNotyChangeListener listener : new ArrayList<>(listeners)) listener.onNotyReload();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!shows(sbn)) return;
        ItemAddedNoty added = addModel(toModel(sbn));
        for (OnNotyChangeListener listener : new ArrayList<>(listeners)) listener.onNotyAdded(added);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        String key = sbn.getKey();
        for (int posGroup = 0; posGroup < notyGroups.size(); posGroup++) {
            NotyGroup group = notyGroups.get(posGroup);
            for (int posChild = 0; posChild < group.getNotyModels().size(); posChild++) {
                if (!group.getNotyModels().get(posChild).getKeyNoty().equals(key)) continue;
                if (group.getNotyModels().size() == 1) {
                    notyGroups.remove(posGroup);
                    for (OnNotyChangeListener listener : new ArrayList<>(listeners)) listener.onGroupRemoved(posGroup);
                } else {
                    for (OnNotyChangeListener listener : new ArrayList<>(listeners)) {
                        listener.onNotyRemoved(posGroup, group.getGroupKey(), posChild, key);
                    }
                    // The open row removes it from the shared list; without one it goes here.
                    group.getNotyModels().removeIf(model -> model.getKeyNoty().equals(key));
                }
                return;
            }
        }
    }

    /** Group summaries repeat their children, and a notification with nothing to read is left out. */
    private boolean shows(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) return false;
        Bundle extras = notification.extras;
        return extras != null && (extras.getCharSequence(Notification.EXTRA_TITLE) != null
                || extras.getCharSequence(Notification.EXTRA_TEXT) != null);
    }

    private NotyModel toModel(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        NotyModel model = new NotyModel();
        model.setKeyNoty(sbn.getKey());
        model.setPakage(sbn.getPackageName());
        model.setUid(Build.VERSION.SDK_INT >= 29 ? sbn.getUid() : 0);
        model.setIdNoty(sbn.getId());
        model.setDelete(sbn.isClearable());
        model.setTitle(text(extras.getCharSequence(Notification.EXTRA_TITLE)));
        CharSequence bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        model.setContent(text(bigText != null ? bigText : extras.getCharSequence(Notification.EXTRA_TEXT)));
        model.setTime(sbn.getPostTime());
        Object picture = extras.get(Notification.EXTRA_PICTURE);
        if (picture instanceof Bitmap) model.setImaBitmap((Bitmap) picture);
        model.setPendingIntent(notification.contentIntent);
        return model;
    }

    private static String text(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /** Puts the model on top of its app's group and that group on top of the list. */
    private ItemAddedNoty addModel(NotyModel model) {
        int posGroup = -1;
        for (int i = 0; i < notyGroups.size(); i++) {
            if (notyGroups.get(i).getPackageName().equals(model.getPakage())) {
                posGroup = i;
                break;
            }
        }
        if (posGroup == -1) {
            NotyGroup group = new NotyGroup();
            group.setPackageName(model.getPakage());
            group.setGroupKey(model.getPakage());
            group.getNotyModels().add(model);
            notyGroups.add(0, group);
            return new ItemAddedNoty(true, -1, -1, -1);
        }
        NotyGroup group = notyGroups.get(posGroup);
        ArrayList<NotyModel> models = group.getNotyModels();
        int posChild = -1;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getKeyNoty().equals(model.getKeyNoty())) {
                posChild = i;
                break;
            }
        }
        if (posChild == 0) {
            // An update of the newest notification: replaced in place.
            models.set(0, model);
        } else {
            if (posChild > 0) models.remove(posChild);
            models.add(0, model);
        }
        if (posGroup > 0) {
            notyGroups.remove(posGroup);
            notyGroups.add(0, group);
            return new ItemAddedNoty(true, posGroup, -1, -1);
        }
        return new ItemAddedNoty(false, -1, posChild == 0 ? 0 : -1, posChild > 0 ? posChild : -1);
    }

    /**
     * Cancels one notification (by key; pkg and id name it on old systems). The panel that asked
     * has already taken its row out. cancelNotifications(String[]) and snoozeNotification(String,
     * long) are the system's own.
     */
    public void cancelNotification(String pkg, int id, String key) {
        try {
            cancelNotification(key);
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
    }

    /** Clears every notification the user may clear and drops them from the list. */
    public void clearAllNotifications() {
        try {
            cancelAllNotifications();
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
        for (NotyGroup group : notyGroups) group.getNotyModels().removeIf(NotyModel::isDelete);
        notyGroups.removeIf(group -> group.getNotyModels().isEmpty());
        for (OnNotyChangeListener listener : new ArrayList<>(listeners)) listener.onNotyReload();
    }
}
