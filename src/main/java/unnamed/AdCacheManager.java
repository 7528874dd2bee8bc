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
