/*
 * Predicate that casts its argument to ComponentName and delegates to IntentSanitizer.Builder.d;
 * any other type throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.d((ComponentName) obj);
    }
}
