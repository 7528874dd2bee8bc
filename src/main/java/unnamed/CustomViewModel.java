package unnamed;

/** Marker for a custom native ad view setup; NativeAdManager passes none. */
public class CustomViewModel {
}
