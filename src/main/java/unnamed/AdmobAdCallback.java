package unnamed;

/** Events of one AdMob interstitial show request. */
public interface AdmobAdCallback {
    void onAdOpening();

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onAdShowFailed();

    void onAdSkipped();
}
