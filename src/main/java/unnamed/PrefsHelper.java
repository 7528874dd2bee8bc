/*
 * Gives static getters and setters over the shared preference file, but the static
 * SharedPreferences field is only set by init on the singleton. Callers must run
 * getInstance(context).init() before any static accessor; until then preferences is null and every
 * accessor throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Static access to the app's preference store (the same file as PreferenceHelper). */
public final class PrefsHelper {
    private static PrefsHelper instance;
    private static SharedPreferences preferences;
    private final Context context;

    private PrefsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so threads racing on first use build only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) instance = new PrefsHelper(context);
        return instance;
    }

    public void init() {
        preferences = PreferenceHelper.sharedPreferences(context);
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        // The Boolean arguments are unboxed, so a null defaultValue here, or a null value in
        // putBoolean, throws a NullPointerException.
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        // An absent key gives the empty string, as PreferenceHelper.getString does.
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
