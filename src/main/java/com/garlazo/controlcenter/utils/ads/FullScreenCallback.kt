/*
 * Handles full-screen events for an ad shown by AppOpenAdmobManager. Dismissal clears the
 * manager's cached ad, so the next fetchAd loads again. A show failure is reported as a load
 * failure unless the manager's timeout has already cleared checkShowAdsOpen.
 */
package com.garlazo.controlcenter.utils.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import unnamed.OpenAdsListener as ShowOpenAdsAdmobListener

class FullScreenCallback(
    val manager: AppOpenAdmobManager,
    val listener: ShowOpenAdsAdmobListener
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        manager.appOpenAd = null
        listener.onShowAdsOpenAppDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        if(!manager.checkShowAdsOpen)
            return
        super.onAdFailedToShowFullScreenContent(adError)
        listener.onLoadFailAdsOpenApp()
    }

}
