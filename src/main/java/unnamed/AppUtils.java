package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/** Helpers on the device, the screen and the app's screens. */
public final class AppUtils {

    /** The status-bar height in px (also App.themeMode: the screens' top padding and the edge handles' base thickness). */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen width in px (App.deviceType). */
    public static int getDeviceType() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The app's label, or the package name when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return packageName;
        }
    }
}
