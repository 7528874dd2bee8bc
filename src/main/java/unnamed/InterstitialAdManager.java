// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

/** AppLovin interstitials. The app shows its interstitials through AdmobInterstitialManager, so none is loaded here. */
public final class InterstitialAdManager {
    private InterstitialAdManager() {
    }

    public static void setupIdAds(String[] ids) {
    }

    public static void reloadIfNeeded() {
    }

    public static void release() {
    }
}
