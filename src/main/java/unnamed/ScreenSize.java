/*
 * Reads the display's real metrics once, including the areas under the system bars. This gives the
 * physical pixel size in the orientation at construction, and the fields do not follow later
 * rotations.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** The full screen size in px, taken when created. */
public class ScreenSize {
    public int width;
    public int height;

    public ScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
