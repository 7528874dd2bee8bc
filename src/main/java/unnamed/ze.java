package unnamed;

import android.content.Context;

/** Holds the application Context for the component. */
public final class ze {
    private final Context context;

    public ze(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
