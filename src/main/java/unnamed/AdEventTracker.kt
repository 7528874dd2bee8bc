// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so its bodies are empty.
package unnamed

/**
 * The AppLovin native ads' side of a full-screen ad: told when an open ad covers the app and when it
 * is gone, and asked to reload or release them. The app shows no AppLovin native ad, so there is
 * nothing to do.
 */
object AdEventTracker {

    fun onAdShown() {
    }

    fun onAdDismissed() {
    }

    fun reloadIfNeeded() {
    }

    fun release() {
    }
}
