package unnamed;

import android.content.Context;

/** The app's preference store under another name (see PreferenceHelper). */
public class Preferences extends PreferenceHelper {
    public Preferences(Context context) {
        super(context);
    }
}
