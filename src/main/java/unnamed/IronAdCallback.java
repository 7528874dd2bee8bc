package unnamed;

/** Events of one IronSource interstitial show request. */
public interface IronAdCallback {
    void onAdOpening();

    void onAdShowed();

    void onAdClosed();

    void onAdClicked();

    void onAdLoaded();

    void onAdShowFailed();

    void onAdSkipped();

    void onAdLoadFailed();
}
