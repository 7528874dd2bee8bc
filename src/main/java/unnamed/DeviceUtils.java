package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.garlazo.controlcenter.ui.RequestPermissionActivity;

/** Device state and system settings. */
public final class DeviceUtils {
    private DeviceUtils() {}

    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Whether the app's accessibility service (NotyControlCenterService) is switched on. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) return false;
        ComponentName service = new ComponentName(context.getPackageName(), "com.garlazo.controlcenter.service.NotyControlCenterService");
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (service.equals(ComponentName.unflattenFromString(name))) return true;
        }
        return false;
    }

    /** Opens the notification-access list, where the user turns on the app's notification listener. */
    public static void openNotificationListenerSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether battery saver (power save mode) is on. */
    public static boolean isLowPowerMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    /**
     * Switches Do Not Disturb (priority only) on or off; without notification-policy access it opens
     * the screen that grants it.
     */
    public static void toggleDoNotDisturb(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!manager.isNotificationPolicyAccessGranted()) {
            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        manager.setInterruptionFilter(AppUtils.isDoNotDisturbOn(context)
                ? NotificationManager.INTERRUPTION_FILTER_ALL : NotificationManager.INTERRUPTION_FILTER_PRIORITY);
    }

    /**
     * Asks for the given permissions from any context (a service or a panel view) by starting
     * RequestPermissionActivity with them in the extra "permissions". RequestPermissionActivity.RECORD_VIDEO
     * stands for the screen-capture consent.
     */
    public static void requestPermissions(Context context, String[] permissions) {
        Intent intent = new Intent(context, RequestPermissionActivity.class)
                .putExtra("permissions", permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
