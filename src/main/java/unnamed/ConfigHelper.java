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
