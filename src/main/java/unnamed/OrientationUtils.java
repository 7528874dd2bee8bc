package unnamed;

import android.content.Context;

/** Current screen orientation as Configuration.ORIENTATION_* (1 portrait, 2 landscape). */
public class OrientationUtils {
    public int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
