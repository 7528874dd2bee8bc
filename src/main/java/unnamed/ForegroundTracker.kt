// Stand-in for the app's ad layer, which is missing here: no ad ever loads, so it only reports that none did.
package unnamed

import android.app.Activity
import android.content.Context

/**
 * The IronSource interstitial side of AdmobInterstitialManager. No IronSource interstitial is ever
 * loaded here, so a show request reports at once that none loaded and the screen goes on.
 */
object ForegroundTracker {

    fun init(context: Context) {
    }

    fun showInterstitial(activity: Activity, positionName: String, ironCallback: IronAdCallback?) {
        ironCallback?.onAdLoadFailed()
    }

    fun onActivityPaused(activity: Activity) {
    }

    fun onActivityResumed(activity: Activity) {
    }
}
