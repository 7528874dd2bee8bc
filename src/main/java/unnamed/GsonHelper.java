package unnamed;

import android.content.res.Resources;

/** Screen sizes in pixels. */
public final class GsonHelper {
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
