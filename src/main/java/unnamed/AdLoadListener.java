package unnamed;

public interface AdLoadListener {
    /**
     * A single no-argument callback, fired when an ad has loaded.
     */
    public void onAdLoaded();
}
