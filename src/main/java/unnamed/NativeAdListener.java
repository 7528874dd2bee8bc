package unnamed;

/** Told what became of a native ad slot; onAdEmpty means no ad came and the slot shows its empty state. */
public interface NativeAdListener {
    void onAdEmpty();

    void onAdLoaded();

    void onAdRefreshed();
}
