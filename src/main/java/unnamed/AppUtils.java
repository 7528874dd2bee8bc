package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Helpers on the device, the screen and the app's screens. */
public final class AppUtils {

    /** The status-bar height in px (App.themeMode: the top padding of the screens and the edge handles' base thickness). */
    public static int getThemeMode(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen width in px (App.deviceType). */
    public static int getDeviceType() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
