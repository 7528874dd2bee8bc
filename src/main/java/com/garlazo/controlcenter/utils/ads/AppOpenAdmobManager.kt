/*
 * Loads an app open ad through the Google Mobile Ads SDK and shows it at once on the activity most
 * recently started or resumed. The constructor registers the activity callbacks and the process
 * lifecycle observer, so currentActivity is tracked before any load finishes. fetchAd arms a
 * 10-second timeout, then the load callback either cancels it and shows the ad, or reports failure
 * to the listener. checkShowAdsOpen is shared by the timeout, the load callback and
 * FullScreenCallback; the timeout clears it so that a late load result is ignored.
 */
package com.garlazo.controlcenter.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import unnamed.OpenAdsListener as ShowOpenAdsAdmobListener

class AppOpenAdmobManager( context: Application) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var myApplication: Application = context
    internal var appOpenAd: AppOpenAd? = null

    /**
     * Epoch milliseconds of the last successful load, stamped in onAdLoaded.
     */
    private var loadTime: Long = 0
    /**
     * Reading this before any activity has started throws, because the property is lateinit.
     */
    private lateinit var currentActivity: Activity
    private lateinit var loadCallBack: AppOpenAd.AppOpenAdLoadCallback
    private val handler = Handler()

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Check if an ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // An ad loaded at t is reusable until t+4h; at t+3h59m the gap is 14,340,000 ms, which is
        // below 14,400,000, so it counts as available.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

     fun fetchAd(admobIdOpenApp: String, showOpenAdsAdmobListener: ShowOpenAdsAdmobListener) {
        // A fresh cached ad makes this return without loading and without calling the listener.
        if (isAdAvailable())
            return

         checkShowAdsOpen = true
         // Give up on the ad if it has not loaded within 10 seconds
         handler.postDelayed({
             // Runs only if no callback removed it first, and it clears the flag so that a result
             // arriving later is dropped.
             appOpenAd = null
             showOpenAdsAdmobListener.onLoadFailAdsOpenApp()
             checkShowAdsOpen =false
         }, 10000L)


        loadCallBack = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // A load finishing after the timeout is discarded and never shown.
                if(!checkShowAdsOpen){
                    return
                }
                super.onAdLoaded(ad)
                // Passing null removes every pending post on this handler, which cancels the
                // timeout.
                handler.removeCallbacksAndMessages(null)
                appOpenAd = ad
                loadTime = Date().time
                showOpenAdsAdmobListener.onLoadedAdsOpenApp()
                // Set before show so that dismissal clears the cached ad.
                appOpenAd?.fullScreenContentCallback =
                    FullScreenCallback(this@AppOpenAdmobManager, showOpenAdsAdmobListener)
                if( !checkShowAdsOpen&&appOpenAd!=null)
                    return
                appOpenAd?.show(currentActivity)
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // After a timeout, a late failure only re-arms the flag, because the listener was
                // already notified.
                if (!checkShowAdsOpen){
                    checkShowAdsOpen =true
                    return
                }
                handler.removeCallbacksAndMessages(null)
                showOpenAdsAdmobListener.onLoadFailAdsOpenApp()

            }
        }
        val request: AdRequest = getAdRequest()
        AppOpenAd.load(myApplication,admobIdOpenApp, request, 1, loadCallBack)
    }
    internal var checkShowAdsOpen =true

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    /**
     * This is the activity the ad is shown on.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
    override fun onActivityDestroyed(activity: Activity) {

    }
}
