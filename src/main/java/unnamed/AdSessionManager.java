// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

/** Per-session ad state, reset when the ads are released; the app keeps none beyond the managers' own. */
public final class AdSessionManager {
    private AdSessionManager() {
    }

    public static void reset() {
    }
}
