package unnamed;

import android.content.Context;

/**
 * Whether a fragment keeps its context after detach (no).
 * Hilt's own class of this name needs the entry points that its annotation processor
 * generates, which this build has not.
 */
public final class FragmentGetContextFix {
    private FragmentGetContextFix() {}

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
