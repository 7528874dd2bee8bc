// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

import android.content.Context;

/**
 * Ad settings from remote config, run on every ad start. AdConfig reads FirebaseRemoteConfig directly and
 * no records are served here, so there is nothing to set up.
 */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static void setup(Context context) {
    }
}
