package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs view and window work on the main thread, which the overlay service needs. */
public final class Utils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    public static void execute(Runnable runnable) {
        MAIN.post(runnable);
    }
}
