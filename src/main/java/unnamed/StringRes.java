package unnamed;

import com.google.android.ads.nativetemplates.R;

/** Strings of the native ad templates. */
public final class StringRes {
    /** Call-to-action text of a local fallback ad. */
    public static final int install = R.string.install;

    private StringRes() {
    }
}
