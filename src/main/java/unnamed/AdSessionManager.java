package unnamed;

/** Per-session ad state, reset when the ads are released; the app keeps none beyond the managers' own. */
public final class AdSessionManager {
    private AdSessionManager() {
    }

    public static void reset() {
    }
}
