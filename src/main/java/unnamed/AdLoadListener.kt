/*
 * Forwards AdMob loader callbacks to one NativeAdModel. Clicks reach every container. A failure
 * re-reads the local config and re-renders each container. A load records which ad unit filled.
 * Both outcomes clear the model's loading flag, so NativeAdManager.requestNativeAd can start
 * another request.
 */
package unnamed

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(private val model: NativeAdModel?) : AdListener() {


    override fun onAdClicked() {
        super.onAdClicked()
        model?.getContainers()?.forEach {
            it.checkViewClicked()
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        NativeAdManager.loadConfig(NativeAdManager.getContextRef()?.get())
        model?.let {
            Log.e(
                "NativeAdAdmob",
                "onAdFailedToLoad ${it.getAdUnitIds()[it.getIndex()]} ${error.message}"
            )
            it.setLoading(false)
            it.getContainers().forEach { container ->
                NativeAdManager.setupNativeAdView(NativeAdManager.getContextRef()?.get(), it, container)
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        model?.let {
            // requestNativeAd advances the index before each load, so this entry is the ad unit
            // that just filled.
            it.setLoadedId(it.getAdUnitIds()[it.getIndex()])
            it.setLoading(false)
            Log.d("NativeAdAdmob", "onAdLoaded ${it.getName()}")
        }
    }
}
