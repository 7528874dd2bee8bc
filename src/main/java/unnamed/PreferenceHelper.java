/*
 * Wraps one SharedPreferences file, opened through the application context, with typed getters
 * that take defaults and setters that write with apply. The static sharedPreferences method is the
 * only place the file name is built, and PrefsHelper calls it to open the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store (the default SharedPreferences file); TinyDB, Preferences,
 * AppPreferences and PrefsHelper read and write the same file.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = sharedPreferences(context);
    }

    static SharedPreferences sharedPreferences(Context context) {
        // For the package "com.example" this opens "com.example_preferences", the name the
        // framework uses for its default preference file.
        return context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Returns "" for an absent key. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
