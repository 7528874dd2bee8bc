package unnamed;

import android.content.Context;

/** Whether a fragment keeps its context after detach (no). */
public final class lq0 {
    private lq0() {}

    public static boolean a(Context context) {
        return false;
    }
}
