package unnamed;

/** Told when the ad consent flow has finished, with whether ads may be requested. */
public interface ConsentResultListener {
    void onResult(boolean canRequestAds);
}
