package unnamed;

/** Told when the AppLovin SDK has started and ads may be set up. */
public interface OnAdsReadyCallback {
    void onReady();
}
