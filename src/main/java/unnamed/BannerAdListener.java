package unnamed;

/** Told what became of a banner slot. */
public interface BannerAdListener {
    void onAdClicked();

    void onAdFailedToLoad();

    void onAdLoaded();
}
