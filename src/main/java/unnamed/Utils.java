package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs view and window work on the main thread, which the overlay service needs. */
public final class Utils {
    private Utils() {
    }

    public static void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
