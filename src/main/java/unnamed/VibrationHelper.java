/*
 * A lazily created singleton that holds the system vibrator, obtained through the application
 * context. vibrate fires one pulse of the given length at the default amplitude.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Short haptic feedback; vibrate takes the length in ms. */
public final class VibrationHelper {
    /** A light tap, as on touching an edge handle. */
    public static final int TAP = 20;
    private static VibrationHelper instance;
    private final Vibrator vibrator;

    private VibrationHelper(Context context) {
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static synchronized VibrationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VibrationHelper(context);
        }
        return instance;
    }

    public void vibrate(int millis) {
        // A device without a vibrator, or without the service, silently gets no feedback.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists from API 26; older releases use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException for a length of zero or less, so
            // millis must be positive.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
