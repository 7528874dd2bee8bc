/*
 * Single-method listener interface whose onAdLoaded takes no arguments and returns nothing.
 */
package unnamed;

public interface AdLoadedCallback {
    public void onAdLoaded();
}
