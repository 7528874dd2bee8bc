package unnamed;

/** Told by AppOpenAdAdmob how the splash's open ad went; each of these ends the splash's wait but onPrepareShowAdsOpenApp. */
public interface OpenAdsListener {
    void onPrepareShowAdsOpenApp();

    void onShowAdsOpenAppDismissed();

    void onLoadedAdsOpenApp();

    void onLoadFailAdsOpenApp();

    void onAdsOpenLoadedButNotShow();

    void onAdsOpenClicked();
}
