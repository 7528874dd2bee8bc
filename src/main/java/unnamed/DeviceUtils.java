package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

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

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** The device has a phone radio and a SIM ready for mobile data. */
    public static boolean isMobileDataSupported(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** The account sync master switch. */
    public static boolean isSyncEnabled() {
        return ContentResolver.getMasterSyncAutomatically();
    }

    /**
     * The carrier name of each active SIM; without READ_PHONE_STATE only the default SIM's. An
     * empty name stands for a missing SIM.
     */
    public static List<String> getSimOperatorNames(Context context) {
        List<String> names = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
            if (infos != null && !infos.isEmpty()) {
                for (SubscriptionInfo info : infos) {
                    names.add(String.valueOf(info.getCarrierName()));
                }
                return names;
            }
        }
        names.add(getSimOperatorName(context));
        return names;
    }

    /** The default SIM's carrier name; empty without a ready SIM. */
    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null || manager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "";
        }
        return manager.getSimOperatorName();
    }

    /** The screen brightness setting, 0..getMaxBrightness. */
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static int getMaxBrightness(Context context) {
        return 255;
    }

    /** Sets the brightness (manual mode); needs the WRITE_SETTINGS grant, without it nothing changes. */
    public static void setBrightness(Context context, int brightness) {
        if (!Settings.System.canWrite(context)) {
            return;
        }
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    // The system screens of the settings an app cannot switch itself (ViewDialogOpenSystem).
    public static void openMobileData(Context context) {
        openSettings(context, Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    public static void openDarkMode(Context context) {
        openSettings(context, Settings.ACTION_DISPLAY_SETTINGS);
    }

    public static void openAirplaneMode(Context context) {
        openSettings(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
    }

    public static void openHotspot(Context context) {
        openSettings(context, Settings.ACTION_WIRELESS_SETTINGS);
    }

    public static void openBattery(Context context) {
        openSettings(context, Settings.ACTION_BATTERY_SAVER_SETTINGS);
    }

    public static void openLocation(Context context) {
        openSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** Starts the settings screen of the action; the general settings when the device lacks it. */
    public static void openSettings(Context context, String action) {
        try {
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
