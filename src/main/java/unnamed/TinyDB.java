package unnamed;

import android.content.Context;

/** The app's preference store under another name (see PreferenceHelper). */
public class TinyDB extends Preferences {
    public TinyDB(Context context) {
        super(context);
    }
}
