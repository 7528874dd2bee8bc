/*
 * Caches typefaces by file name in a static map. The synchronized getter loads a font from the
 * assets folder on its first request and returns the same instance afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** The app's fonts (assets/fonts/<name>), each loaded once. */
public final class TypefaceUtils {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceUtils() {}

    public static synchronized Typeface getTypeface(Context context, String name) {
        Typeface typeface = CACHE.get(name);
        if (typeface == null) {
            // createFromAsset throws when the asset is missing, so nothing is cached for that name
            // and the next call tries again.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            CACHE.put(name, typeface);
        }
        return typeface;
    }
}
