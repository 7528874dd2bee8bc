// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

import android.content.Context;

/** IronSource set-up beyond IronSource.init; the app uses no further IronSource feature. */
public final class IronSourceHelper {
    private IronSourceHelper() {
    }

    public static void init(Context context) {
    }
}
