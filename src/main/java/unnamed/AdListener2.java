package unnamed;

/**
 * Events of a full-screen ad request from a screen; the int names the network (1 AdMob, 2 IronSource).
 * onAdClosed, onAdShowFailed, onAdSkipped and onAdLoadFailed all mean the screen may go on.
 */
public interface AdListener2 {
    void onAdOpening();

    void onAdShowed();

    void onAdClicked(int network);

    void onAdClosed(int network);

    void onAdShowFailed(int network);

    void onAdSkipped(int network);

    void onAdLoaded(int network);

    void onAdLoadFailed(int network);
}
