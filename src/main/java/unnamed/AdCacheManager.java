// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed;

/** Cache of loaded banners by unit id. BannerAdAdmobModel keeps its one banner itself, so nothing is cached here. */
public final class AdCacheManager {
    private AdCacheManager() {
    }

    public static void refresh() {
    }

    public static void clear() {
    }

    public static void remove(String adUnitId) {
    }
}
