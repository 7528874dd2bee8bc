/*
 * Reacts to one custom action by passing the app package name it carries to a listener, adding an
 * event id only when that name is the next-up marker.
 */
package com.garlazo.controlcenter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnLockOpenAppReceiver extends BroadcastReceiver {

    private static final String ACTION_OPEN_APP_LOCKSCREEN = "action_open_app_lockscreen";
    private static final String PACKAGE_NAME_APP_OPEN = "package_name_app_open";
    private static final String OPEN_EVENT_NEXT_UP = "open_event_next_up";
    private static final String ID_EVENT_NEXT_UP = "id_event_next_up ";

    public OnOpenAppListener listener;

    public UnLockOpenAppReceiver(OnOpenAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (action.equals(ACTION_OPEN_APP_LOCKSCREEN)) {
            String packageNameApp = intent.getStringExtra(PACKAGE_NAME_APP_OPEN);
            // Kept as is for every package name other than OPEN_EVENT_NEXT_UP.
            String eventId = "";
            if (packageNameApp != null) {
                if (packageNameApp.equals(OPEN_EVENT_NEXT_UP)) {
                    // getStringExtra returns null when the extra is absent, so the listener can
                    // receive a null id.
                    eventId = intent.getStringExtra(ID_EVENT_NEXT_UP);
                }
                // Skipped when the package name extra is missing.
                listener.onOpenApp(packageNameApp, eventId);
            }
        }
    }

    public interface OnOpenAppListener {
        void onOpenApp(String packageNameApp, String eventId);
    }
}
