package unnamed;

import android.util.Log;

/** The app's logger (the ad code also names it DebugLog and AdLog); plain messages go to the planted tree. */
public final class AdsLogger {
    private static final String TAG = "Ads";
    public static DebugLogTree sink = new DebugLogTree();

    private AdsLogger() {
    }

    public static void plant(DebugLogTree tree) {
        sink = tree;
    }

    public static void log(String message) {
        sink.log(message);
    }

    public static void debug(String message) {
        sink.debug(message);
    }

    public static void info(String message) {
        sink.log(message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logError(Throwable throwable) {
        logException(throwable);
    }
}
