package unnamed;

import android.util.Log;

/** Where AdsLogger's messages go: logcat, tag "Ads". */
public class DebugLogTree {
    private static final String TAG = "Ads";

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }
}
