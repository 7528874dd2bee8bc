package unnamed;

import android.view.View;

/** Keeps a view from taking a second tap for a while. */
public final class ClickThrottle {
    private ClickThrottle() {}

    public static void preventDoubleClick(View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }
}
