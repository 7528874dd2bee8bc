package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.garlazo.controlcenter.ui.RequestPermissionActivity;

import java.util.ArrayList;
import java.util.List;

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

    /** The top of the screen-brightness scale (Settings.System), 255 unless the device says more. */
    public static int getMaxBrightness(Context context) {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
        int max = id > 0 ? system.getInteger(id) : 0;
        return max > 0 ? max : 255;
    }

    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /** Sets the screen brightness (manual mode); does nothing without WRITE_SETTINGS. */
    public static void setBrightness(Context context, int brightness) {
        if (!Settings.System.canWrite(context)) {
            return;
        }
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    }

    public static void openBatterySaverSettings(Context context) {
        openScreen(context, new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
    }

    public static void openDarkModeSettings(Context context) {
        if (!openScreen(context, new Intent("android.settings.DARK_THEME_SETTINGS"))) {
            openScreen(context, new Intent(Settings.ACTION_DISPLAY_SETTINGS));
        }
    }

    /** The clock app's alarm list (the caller holds SET_ALARM). */
    public static void openClockApp(Context context) {
        openScreen(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    /** Starts a screen from any context; false when no app has it. */
    public static boolean openScreen(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            AdsLogger.logException(e);
            return false;
        }
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** The mobile data generation as the status bar shows it ("5G", "4G", "3G", "2G"), or "". */
    public static String getNetworkName(Context context, TelephonyManager telephonyManager) {
        int type;
        try {
            type = telephonyManager == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephonyManager.getDataNetworkType();
        } catch (SecurityException e) {
            return "";
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            default:
                return "";
        }
    }

    /** The carrier name of each active SIM (empty without SIM or READ_PHONE_STATE). */
    public static List<String> getSimOperatorNames(Context context) {
        List<String> names = new ArrayList<>();
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subscriptions = manager == null ? null : manager.getActiveSubscriptionInfoList();
            if (subscriptions != null) {
                for (SubscriptionInfo info : subscriptions) {
                    names.add(String.valueOf(info.getCarrierName()));
                }
            }
        } catch (SecurityException e) {
            AdsLogger.logException(e);
        }
        return names;
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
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

    // The system screens of the MIUI tiles' settings an app cannot switch itself (ViewDialogOpenSystem).
    public static void openMobileData(Context context) {
        openScreen(context, new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
    }

    public static void openAirplaneMode(Context context) {
        openScreen(context, new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
    }

    public static void openHotspot(Context context) {
        openScreen(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void openLocation(Context context) {
        openScreen(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openSystemSettings(Context context) {
        openScreen(context, new Intent(Settings.ACTION_SETTINGS));
    }
}
