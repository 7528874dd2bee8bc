// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

/** Rewarded ads. No screen of the app shows one, so the ids are not kept and nothing is loaded. */
public final class RewardedAdManager {
    private RewardedAdManager() {
    }

    public static void setAdIds(String[] ids) {
    }

    public static void preloadAd() {
    }

    public static void destroy() {
    }
}
