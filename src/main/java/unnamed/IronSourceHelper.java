package unnamed;

import android.content.Context;

/** IronSource set-up beyond IronSource.init; the app uses no further IronSource feature. */
public final class IronSourceHelper {
    private IronSourceHelper() {
    }

    public static void init(Context context) {
    }
}
