package unnamed;

import android.content.Context;

/** The app's preference store under another name (see PreferenceHelper). */
public class AppPreferences extends PreferenceHelper {
    public AppPreferences(Context context) {
        super(context);
    }
}
