package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
