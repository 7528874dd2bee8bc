/*
 * Runs the app as a foreground service with one ongoing notification, id 110. The notification
 * shows either the app name with the active focus preset, or a warning that a required permission
 * is off. onCreate posts it, runs the full four-permission check, then starts a loop every 3
 * seconds that watches only notification-listener access. The loop and the permissionGranted flag
 * share state through one handler. An intent with action "action_check_permission" reruns the full
 * check. onDestroy stops the loop.
 */
package com.garlazo.controlcenter.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.ui.splash.SplashActivity;

import unnamed.AppPreferences;
import unnamed.DeviceUtils;
import unnamed.DoNotDisturbPermission;
import unnamed.FocusPresetNames;
import unnamed.PermissionUtils;

public class NotificationService extends Service {
    public final Handler handler = new Handler();
    /**
     * Starts true, so a first loop run with listener access on leaves the current notification
     * alone; with access off it flips to false and posts the warning.
     */
    public boolean permissionGranted = true;

    // Re-checks the permission every 3 seconds and updates the notification when it changes
    public final Runnable permissionChecker = new Runnable() {
        @Override
        public void run() {
            // Only notification-listener access is checked here; the other three permissions are
            // checked only in updatePermissionNotification.
            boolean allGranted = DeviceUtils.isNotificationListenerEnabled(getApplicationContext());
            if (allGranted) {
                // The notification is reposted only when the state flips, not on every 3-second
                // tick.
                if (!permissionGranted) {
                    permissionGranted = true;
                    showNotification(buildNotification(getString(R.string.app_name), buildFocusStatusText()));
                }
            } else {
                if (permissionGranted) {
                    permissionGranted = false;
                    showNotification(buildNotification(getString(R.string.some_required_permission_is_disable), ""));
                }
            }
            // The runnable reschedules itself, so the loop runs until handler.removeCallbacks
            // removes it.
            handler.postDelayed(this, 3000);
        }
    };

    public final void updatePermissionNotification() {
        boolean disturbModeAllowed = DoNotDisturbPermission.INSTANCE.isGranted(this);
        boolean overlayPermission = DeviceUtils.canDrawOverlays(getApplicationContext());
        boolean notificationListener = DeviceUtils.isNotificationListenerEnabled(getApplicationContext());
        boolean useUsageStats = PermissionUtils.hasUsageStatsPermission(this);

        Notification notification;
        // All four permissions must be granted; if any one is missing, the warning title is shown
        // with empty content.
        if (disturbModeAllowed && overlayPermission && notificationListener && useUsageStats) {
            notification = buildNotification(getString(R.string.app_name), buildFocusStatusText());
        } else {
            notification = buildNotification(getString(R.string.some_required_permission_is_disable), "");
        }
        showNotification(notification);
        // After about one second, the notification listener, if it is running, is asked to
        // refresh.
        new Handler().postDelayed(NotificationService::refreshListener, 999);
    }

    public static void refreshListener() {
        // getInstance can return null when the listener isn't running, and then nothing is
        // refreshed.
        if (NotificationListener.getInstance() != null) {
            NotificationListener.getInstance().refresh();
        }
    }

    public final void startPermissionChecks() {
        // Removing any queued run before posting keeps repeated calls from starting parallel
        // loops.
        handler.removeCallbacks(permissionChecker);
        handler.post(permissionChecker);
    }

    public final void startForegroundNotification() {
        Notification notification = buildNotification(getString(R.string.app_name), "");
        // The foreground notification uses id 110, the same id as showNotification, so later
        // notify calls replace it instead of adding a second one.
        startForeground(110, notification);
        updatePermissionNotification();
        startPermissionChecks();
    }

    public final String buildFocusStatusText() {
        AppPreferences appPref = new AppPreferences(this);
        // The focus text appears only when the "type_noty" preference is 11, which is also its
        // default; any other value gives empty content.
        if (appPref.getInt("type_noty", 11) == 11) {
            FocusIOS focusPreset = App.instance.focusPresetRepository.getFocusIsOn();

            if (focusPreset == null) {
                return "";
            }
            // The result is the localized preset name, a space, and the turn_on string.
            return FocusPresetNames.INSTANCE.getName(focusPreset.getName(), App.getAppContext()) + " " + getString(R.string.turn_on);
        }

        return "";
    }

    public final Notification buildNotification(String title, String content) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating an existing channel again does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("app_active_channel", "App Active", NotificationManager.IMPORTANCE_NONE);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23 and is required for PendingIntents on API 31 and
            // later.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "app_active_channel")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(content).setAutoCancel(false)
                .setContentIntent(pendingIntent);

        // An ongoing notification can't be swiped away by the user.
        builder.setOngoing(true);

        return builder.build();
    }

    public final void showNotification(Notification notification) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(110, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, the system can restart the service with a null intent, so the intent
        // and its action are checked before use.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if ("action_check_permission".equals(action)) {
                    updatePermissionNotification();
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the self-posting checker would keep running after the service is gone.
        handler.removeCallbacks(permissionChecker);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service doesn't support binding.
        return null;
    }
}
