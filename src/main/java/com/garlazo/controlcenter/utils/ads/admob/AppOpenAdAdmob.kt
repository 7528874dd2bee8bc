/*
 * Loads and shows one AdMob app-open ad, tying the load, the show and a timeout to the lifecycles
 * of the activities and the process. The instance registers itself for activity callbacks and
 * process lifecycle events. loadAndShowOpenAdsAdmob records the current activity and listener,
 * starts the timeout, and then either starts a load or schedules a delayed show of a cached ad. An
 * ad is shown only when a listener is set, showAfterLoad is true, the tracked activity is resumed
 * and no ad is already on screen. Dismissal, a show failure, a load failure, the timeout and an
 * expired or missing ad each notify the listener and then clear it.
 */
package com.garlazo.controlcenter.utils.ads.admob

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date
import kotlin.math.abs
import kotlin.math.max

import unnamed.AdsLogger as AdLog
import unnamed.AdConfig
import unnamed.OpenAdsListener as OpenAdsAdmobListener

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class AppOpenAdAdmob(context: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, LifecycleEventObserver {
    lateinit var loadCallBack: AppOpenAd.AppOpenAdLoadCallback
    var openAdsAdmobListener: OpenAdsAdmobListener? = null
    /**
     * Holds the time of the last successful load in epoch milliseconds; 0 means no ad has been
     * loaded yet.
     */
    var loadTime: Long = 0
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isShowingAds = false
    var currentActivity: Activity? = null
    /**
     * Follows pause and resume of currentActivity only, not of other activities.
     */
    var isResume = false
    var handler: Handler = Handler(Looper.getMainLooper())
    var isShowAdsBack = true
    var myApplication: Application = context
    var showAfterLoad = true
    /**
     * Marks when the last load-and-show request started, so onActivityResumed can work out how
     * much of the timeout is left.
     */
    var startTimeLoad  = System.currentTimeMillis()
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun checkSameActivity(activity: Activity): Boolean {
        // Limits the lifecycle callbacks to the activity that was passed to
        // loadAndShowOpenAdsAdmob.
        return currentActivity != null && currentActivity == activity
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        // A cached ad older than four hours counts as missing and makes the next request load a
        // new one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }
    private fun showAdOpenIfAvailable(activity: Activity,showAfterLoad:Boolean) {
        AdLog.log("showAdOpenIfAvailable " + openAdsAdmobListener + " currentActivity " + currentActivity+" "+this.showAfterLoad)
        if (isAdAvailable()) {
            this.showAfterLoad = showAfterLoad
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Clearing the ad after dismissal makes the next request load a new one.
                    appOpenAd = null
                    isShowingAds = false
                    openAdsAdmobListener?.onShowAdsOpenAppDismissed()
                    openAdsAdmobListener = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAds = false
                    Log.d("AppOpenAdAdmob", "onAdFailedToShowFullScreenContent " + adError.message)
                    openAdsAdmobListener?.onAdsOpenLoadedButNotShow()
                    openAdsAdmobListener = null
                }

                override fun onAdShowedFullScreenContent() {

                }
            }
            AdLog.log("showAdOpenIfAvailable " + openAdsAdmobListener + " currentActivity " + currentActivity+" resume "+isResume)
            // If any condition fails, the ad stays cached and the listener stays set, so a later
            // resume can show it through showAdsDelay.
            if (openAdsAdmobListener != null && showAfterLoad && (isResume)) {
                if(activity is AppCompatActivity){
                    val state = (activity as AppCompatActivity).lifecycle.currentState
                    AdLog.log("showAdOpenIfAvailable " + openAdsAdmobListener + " currentActivity " + currentActivity+" resume "+isResume+" state "+state.name)
                    if(state.isAtLeast(Lifecycle.State.RESUMED)){
                        showAds(activity)
                    }
                }else{
                    showAds(activity)
                }

            }
        } else {
            // With no usable ad, the waiting caller is told right away and the pending timeout is
            // cancelled.
            openAdsAdmobListener?.onAdsOpenLoadedButNotShow()
            if (openAdsAdmobListener != null) {
                openAdsAdmobListener = null
            }
           handler.removeCallbacks(runnableTimeOut)
        }
    }
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // For example, an ad loaded at T and checked at T plus three hours gives 10,800,000, which
        // is below 4 × 3,600,000 = 14,400,000, so the ad is still valid.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun checkOpenAdsShowing(): Boolean {
        return isShowingAds
    }

    fun getAppOpenAds(): AppOpenAd? {
        return appOpenAd
    }

    fun loadAndShowOpenAdsAdmob(
        activity: Activity,
        admobIdOpenApp: String,
        showAfterLoad: Boolean,
        showOpenAdsAdmobListener: OpenAdsAdmobListener
    ) {
        currentActivity = activity
        openAdsAdmobListener = showOpenAdsAdmobListener
        this.showAfterLoad = showAfterLoad
        startTimeLoad = System.currentTimeMillis()
         // Removing the callback before posting leaves at most one timeout pending.
         handler.removeCallbacks(runnableTimeOut)
        handler.postDelayed(runnableTimeOut, AdConfig.getAdmobOpenTimeout())
        val isAdAvailable = isAdAvailable()
        // A new load starts only when none is in flight and no fresh ad is cached; while a load is
        // in flight, only the listener and the timeout are replaced.
        if (!isLoadingAd && !isAdAvailable) {
            isLoadingAd = true
            loadCallBack = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                    loadTime = Date().time
                    handler.removeCallbacks(runnableTimeOut)
                    AdLog.log("onAdLoaded " + openAdsAdmobListener + " currentActivity " + currentActivity+" "+this@AppOpenAdAdmob.showAfterLoad)
                    // If the timeout has already cleared the listener, the ad is only cached for a
                    // later request.
                    openAdsAdmobListener?.apply {
                        onLoadedAdsOpenApp()
                        currentActivity?.let { it1->
                            showAdOpenIfAvailable(it1,this@AppOpenAdAdmob.showAfterLoad)
                        }
                    }

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AppOpenAdAdmob", "onAdFailedToLoad " + loadAdError.message)
                    isLoadingAd = false
                    handler.removeCallbacks(runnableTimeOut)
                    openAdsAdmobListener?.onLoadFailAdsOpenApp()
                    openAdsAdmobListener = null
                }
            }
            val request: AdRequest = getAdRequest()
            // The application context is used for the load, so the request does not hold the
            // activity.
            AppOpenAd.load(
                myApplication, admobIdOpenApp,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallBack
                )
        } else if (isAdAvailable && showAfterLoad) {
            showAdsDelay(activity)
        }
    }

    // Tells the listener the ad was not shown in time and drops it
    private val runnableTimeOut = Runnable {
        openAdsAdmobListener?.onAdsOpenLoadedButNotShow()
        openAdsAdmobListener = null
    }

    companion object {
        private var appOpenAdAdmob: AppOpenAdAdmob? = null
        /**
         * The first call creates the instance; later calls return it and ignore their argument.
         */
        fun getInstance(context: Application): AppOpenAdAdmob {
            if (appOpenAdAdmob == null) {
                appOpenAdAdmob = AppOpenAdAdmob(context)
            }
            return appOpenAdAdmob!!
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (checkSameActivity(activity)) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (checkSameActivity(activity)) {
            // Cancels the timeout while the activity is paused; onActivityResumed posts it again
            // for the remaining time.
            handler.removeCallbacks(runnableTimeOut)
            isResume = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (checkSameActivity(activity)) {
            isResume = true
            // For example, with a 5000 ms timeout and 3000 ms elapsed, the remaining delay is 2000
            // ms; with 4900 ms elapsed it is max(100, 200) = 200 ms; with 5000 ms or more it is a
            // fixed 200 ms.
            val interval = abs(System.currentTimeMillis() - startTimeLoad)

            if (isLoadingAd) {
                if (interval >= AdConfig.getAdmobOpenTimeout()) {
                    handler.postDelayed(runnableTimeOut, 200)
                } else {
                    val timeDelay = max(AdConfig.getAdmobOpenTimeout() - interval, 200L)
                    handler.postDelayed(runnableTimeOut, timeDelay)
                }
            } else {
                // When no load is in flight, resuming tries to show a cached ad after the delay.
                showAdsDelay(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (checkSameActivity(activity)) {
            isShowAdsBack = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdLog.log("onStateChanged " + openAdsAdmobListener + " currentActivity " + currentActivity+" resume "+isResume+" event "+event+" ",)

        if (event == Lifecycle.Event.ON_RESUME) {
            // When the whole app comes back to the foreground, a show of a cached ad is attempted
            // on the tracked activity.
            currentActivity?.let { showAdsDelay(it) }
        }
    }

    fun showAds(activity: Activity) {
        AdLog.log("showAds " + openAdsAdmobListener + " currentActivity " + currentActivity+" resume "+isResume+" isShowingAds "+isShowingAds+" isShowAdsBack "+isShowAdsBack,)


        // The isShowingAds guard stops a second show while one ad is on screen; it is cleared
        // again on dismissal or on a show failure.
        if (!isShowingAds && isShowAdsBack) {
            isShowingAds = true
            handler.removeCallbacks(runnableTimeOut)
            // The non-null assertion relies on the caller having checked isAdAvailable, as
            // showAdOpenIfAvailable does.
            appOpenAd!!.show(activity)
        }
    }

    fun showAdsDelay(activity: Activity) {
        if (!isLoadingAd) {
            // This local Handler shadows the field, so the removeCallbacks calls elsewhere do not
            // cancel these delayed shows.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // showAfterLoad is read when the delay runs, 500 ms later, so any change made in
                // between applies.
                showAdOpenIfAvailable(activity,showAfterLoad)
            },500)
        }
    }
}
