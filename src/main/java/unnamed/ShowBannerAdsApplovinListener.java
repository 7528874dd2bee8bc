package unnamed;

/** Listener type BannerAdApplovinModel takes for its banner; it calls nothing on it. */
public interface ShowBannerAdsApplovinListener {
}
