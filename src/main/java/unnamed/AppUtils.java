package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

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

    /** Lays the activity out under a transparent status bar with dark icons; the screen pads its top by App.themeMode. */
    public static void setupActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Whether the permission screen must not poll for a grant: MIUI does not let an app bring its
     * screen back from the background without its own pop-up permission, so there the screen
     * re-checks on resume only.
     */
    public static boolean shouldSkipPermissionPolling() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
