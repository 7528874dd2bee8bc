/*
 * Loads one AppLovin MAX app-open ad and decides when to show it, driven by activity callbacks and
 * process lifecycle events. The mode in typeShowAds picks the flow: 1 loads and shows right away,
 * 2 preloads and shows when the app returns to the foreground, and 3 shows after an event request;
 * 0 means no request is pending. Callers set the ad unit ids with setupIdAds and then call one of
 * the three load methods with an activity. requestAds creates and loads the ad, and maxAdListener
 * reacts to load, display and hide; showAdsDelay passes lifecycle triggers on to
 * showAdOpenIfAvailable and then showAds. Flags such as isLoadingAd, isShowingAds, isResume and
 * isShowingAdsFull gate each step, and hiding an ad destroys it so the next load starts from a new
 * object.
 */
package com.jaldeza.trueads.applovin.open

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.jaldeza.trueads.applovin.ControlAdsMAX
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.sdk.controller.ControllerActivity
import com.unity3d.services.ads.adunit.AdUnitActivity

import java.util.Date

import unnamed.AdConfig
import unnamed.AdEventTracker
import unnamed.AdsLogger
import unnamed.OpenAdsListener2

/**
 * Registers itself as a process lifecycle observer and as activity callbacks in init, so every
 * instance built receives these events; getInstance hands out one shared instance.
 */
class AppOpenApplovin(val application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    /**
     * Null until createOpenAppAd builds it, and set back to null after the ad is hidden or release
     * is called.
     */
    private var appOpenAd: MaxAppOpenAd? = null
    var isLoadingAd: Boolean = false
    /**
     * Current flow mode: 1 load-and-show, 2 show on foreground, 3 show by event, 0 idle;
     * onAdDisplayed and onAdClicked use it to pick the analytics event name.
     */
    var typeShowAds: Int = 0
    var adOpenIds = ArrayList<String>()
    /**
     * Epoch millis of the last successful load, set in onAdLoaded and reset to 0 by release.
     */
    var loadTime: Long = 0
    /**
     * Whether a loaded ad should be shown; onAdHidden clears it, and showAdsDelay's foreground
     * branch forces it back to true.
     */
    var showAfterLoad: Boolean = true

    // The listener is not kept: reads always return null and writes are ignored.
    var showOpenAdsApplovinListener: OpenAdsListener2?
        get() = null
        set(value) {}
    /**
     * Main-thread handler that owns runnableTimeOut and runnableShowAds, so removeCallbacks on it
     * can cancel them.
     */
    var handler = Handler(Looper.getMainLooper())
    var isShowingAds: Boolean = false
    var isShowAdsBack: Boolean = true
    /**
     * Start of the current load-and-show request, used by onActivityResumed to work out how much
     * of the timeout is left.
     */
    var startTimeLoad: Long = System.currentTimeMillis()

    /**
     * Must be true for showAdOpenIfAvailable to show anything; mode 1 sets it on resume, mode 2
     * follows started/stopped of the tracked activity, and mode 3 sets it only when
     * enableShowByEvent is true.
     */
    var isResume: Boolean = false
    var currentActivity: Activity? = null
    var isLoading = false

    var enableShowOpenForeground: Boolean = true

    var enableShowByEvent: Boolean = false

    /**
     * Index into adOpenIds of the unit used for the current ad object; it starts at -1 so the
     * first ad uses index 0.
     */
    var indexLoaded: Int = -1

    init {

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    companion object {
        private var appOpenAdApplovin: AppOpenApplovin? = null
        fun getInstance(application: Application): AppOpenApplovin {
            if (appOpenAdApplovin == null) {
                appOpenAdApplovin = AppOpenApplovin(application)
            }
            return appOpenAdApplovin!!
        }
    }

    /**
     * True while a full-screen ad activity from another network is visible, which blocks open ads
     * in showAdsDelay.
     */
    var isShowingAdsFull = false
    var lastTimeShowAdsFullOther: Long = 0

    /**
     * Timeout callback: it changes only mode 3, resetting it to 0 so later lifecycle events stop
     * trying to show; the other modes are left unchanged.
     */
    private val runnableTimeOut = Runnable {
        if (typeShowAds == 3) typeShowAds = 0
    }

    private val runnableShowAds = Runnable {
        currentActivity?.let {
            showAdOpenIfAvailable(it, showAfterLoad)
        }
    }

    private fun isAdAvailable() = appOpenAd?.isReady == true

    /**
     * Starts a load only when the MAX SDK is initialized, no load is running and no ready ad
     * exists; with an empty id list createOpenAppAd makes no ad, so nothing loads and isLoadingAd
     * stays false.
     */
    private fun requestAds() {
        val isNotAdAvailable = !isAdAvailable()
        Log.d(
            "AppOpenApplovin",
            "requestAds adsInitialized ${ControlAdsMAX.adsInitialized} unitId ${adOpenIds.size}  ${showOpenAdsApplovinListener} activity $currentActivity typeShowAds $typeShowAds"
        )
        if (ControlAdsMAX.adsInitialized && !isLoadingAd && isNotAdAvailable) {
            if (appOpenAd == null) createOpenAppAd()
            appOpenAd?.let {
                isLoadingAd = true
                it.loadAd()
            }
        }
    }

    /**
     * A ready ad that fails the mode, resume or started-state checks is kept for a later trigger;
     * with no ready ad, a new load starts only if none is running and none is on screen.
     */
    private fun showAdOpenIfAvailable(activity: Activity, showAds: Boolean) {
        val logger = AdsLogger.sink
        logger.log("showAdOpenIfAvailable ${showOpenAdsApplovinListener} currentActivity ${currentActivity} showAfterLoad $showAfterLoad isLoadingAd $isLoadingAd isShowingAds $isShowingAds")
        if (isAdAvailable()) {
            showAfterLoad = showAds
            logger.log("showAdOpenIfAvailable111 ${showOpenAdsApplovinListener} currentActivity ${currentActivity} resume $isResume isShowAds $showAds typeShowAds $typeShowAds")
            // Type 1, type 2 (when foreground showing is enabled) or type 3 can show from here, and
            // only after a resume has set isResume.
            if ((typeShowAds == 1 || typeShowAds == 2 && enableShowOpenForeground || typeShowAds == 3) && showAds && isResume) {
                // For AppCompatActivity the lifecycle must be at least STARTED before showing;
                // other activity types are shown to without that check.
                if (activity is AppCompatActivity) {
                    val state = activity.lifecycle.currentState
                    logger.log(
                        "showAdOpenIfAvailable2222 ${showOpenAdsApplovinListener} currentActivity ${currentActivity} resume $isResume state ${state.name}"
                    )

                    if (state.isAtLeast(Lifecycle.State.STARTED)) {
                        showAds(activity)
                    }
                } else {
                    showAds(activity)
                }
            }
        } else {
            if (!isLoadingAd && !isShowingAds) {
                handler.removeCallbacks(runnableTimeOut)
                requestAds()
            }
        }
    }

    fun checkOpenAdsShowing(): Boolean {
        return isShowingAds
    }

    /**
     * Compares the age of the last load with a number of hours, e.g. numHours 4 gives a limit of 4
     * × 3,600,000 = 14,400,000 ms.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 60 * 60 * 1000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    /**
     * Rotates through the ad unit ids, one step per new ad object: with two ids the ads use index
     * 0, then 1, then 0 again. An existing ad object is kept as is.
     */
    fun createOpenAppAd() {
        if (adOpenIds.isEmpty()) {
            return
        }
        if (appOpenAd == null) {
            indexLoaded = indexLoaded.plus(1)
            // Also catches an index left out of range after setupIdAds shrinks the list, e.g.
            // index 2 with two ids moves to 3 and wraps to 0.
            if (indexLoaded < 0 || indexLoaded >= adOpenIds.size) {
                indexLoaded = 0
            }
            appOpenAd = MaxAppOpenAd(adOpenIds[indexLoaded], application)
            appOpenAd?.setListener(maxAdListener)
            appOpenAd?.setRevenueListener(maxAdRevenueListener)
        }
    }

    fun getAppOpenAds(): MaxAppOpenAd? {
        return appOpenAd
    }

    fun loadAdsForShowLater(activity: Activity) {
        AdsLogger.sink.log("loadAdsForShowLater activity $activity ")
        createOpenAppAd()
        typeShowAds = 2
        currentActivity = activity
        requestAds()
    }

    fun loadAdsForShowByEvent(activity: Activity) {
        AdsLogger.sink.log("loadAdsForShowByEvent activity $activity ")
        createOpenAppAd()
        typeShowAds = 3
        currentActivity = activity
        requestAds()
    }

    /**
     * The listener argument is only logged. If an ad is already ready and showAfterLoad is true it
     * goes straight to showAdsDelay; otherwise a load starts unless one is already running.
     */
    fun loadAndShowOpenAds(activity: Activity, showAfterLoad: Boolean, openAdsListener: OpenAdsListener2?) {
        AdsLogger.sink.log("loadAndShowOpenAds $openAdsListener activity $activity isLoadingAd $isLoadingAd  adAvailable ${isAdAvailable()}")
        createOpenAppAd()
        typeShowAds = 1
        this.isResume = true
        currentActivity = activity
        this.showAfterLoad = showAfterLoad
        startTimeLoad = System.currentTimeMillis()
        // Restarts the timeout so that only one timeout from this request is pending.
        handler.removeCallbacks(runnableTimeOut)
        handler.postDelayed(runnableTimeOut, AdConfig.getAdmobOpenTimeout())

        val adAvailable = isAdAvailable()
        if (!isLoadingAd && !adAvailable) {
            requestAds()
        } else {
            if (adAvailable && showAfterLoad) {
                showAdsDelay(activity)
            }
        }

    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdsLogger.sink.log("onActivityCreated ${activity}")
    }

    /**
     * Matches only the activity passed to the most recent load call; callbacks for other
     * activities go to the full-screen ad checks.
     */
    private fun checkSameActivity(activity: Activity?): Boolean {
        return currentActivity != null && currentActivity == activity
    }

    /**
     * Requires at least 20,000 ms between another network's full-screen ad and a foreground open
     * ad, e.g. an ad seen 15 s ago blocks and one seen 25 s ago allows.
     */
    private fun checkTimeBetweenAdsFull(): Boolean {
        return Math.abs(System.currentTimeMillis() - lastTimeShowAdsFullOther) >= 20000
    }

    /**
     * Treats the full-screen ad activities of AdMob, ironSource, Unity and Audience Network as
     * other ads on screen, or trusts the flag when it is already set.
     */
    private fun checkAdsFullIsShowing(activity: Activity?): Boolean {
        return activity is AdActivity ||
                activity is ControllerActivity ||
                activity is AdUnitActivity ||
                activity is AudienceNetworkActivity || isShowingAdsFull
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (checkSameActivity(activity)) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        if (checkSameActivity(activity)) {
            // Mode 2 is left alone here because its isResume follows onActivityStopped instead.
            if (typeShowAds == 1 || typeShowAds == 3) {
                handler.removeCallbacks(runnableTimeOut)
                isResume = false
            }
        }
    }

    /**
     * Process lifecycle: returning to the foreground (ON_START) triggers mode 2, and ON_RESUME
     * triggers modes 1 and 3, each on the remembered activity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if ((event == Lifecycle.Event.ON_RESUME && (typeShowAds == 1 || typeShowAds == 3)) || (event == Lifecycle.Event.ON_START && typeShowAds == 2)) {
            currentActivity?.let {
                showAdsDelay(it)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (checkSameActivity(activity)) {
            if (typeShowAds == 1) {
                isResume = true
                // While still loading, the timeout is moved to the time left: with an 8,000 ms
                // timeout and 3,000 ms gone it fires in 5,000 ms; at 7,900 ms gone the 100 ms left
                // is raised to 200 ms, and past the timeout it fires in 200 ms.
                if (isLoadingAd) {
                    val abs = Math.abs(System.currentTimeMillis() - startTimeLoad)
                    when {
                        abs >= AdConfig.getAdmobOpenTimeout() -> {
                            handler.postDelayed(runnableTimeOut, 200)
                        }
                        else -> {
                            val coerceAtLeast =
                                (AdConfig.getAdmobOpenTimeout() - abs).coerceAtLeast(200)
                            handler.postDelayed(runnableTimeOut, coerceAtLeast)
                        }
                    }

                } else {
                    showAdsDelay(activity)
                }
            } else if (typeShowAds == 3) {
                if (enableShowByEvent) {
                    isResume = true
                    handler.postDelayed(runnableTimeOut, 1000)
                    showAdsDelay(activity)
                }
            }
        } else if (this.checkAdsFullIsShowing(activity)) {
            isShowingAdsFull = true
            lastTimeShowAdsFullOther = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        AdsLogger.sink.log("onActivityStarted $activity")
        if (checkSameActivity(activity)) {
            isShowAdsBack = true
            if (typeShowAds == 2) {
                isResume = true
            }
        } else {
            if (typeShowAds == 2) {
                isResume = false
            }

            // Only sets the flag; onActivityStopped clears it when that ad activity stops.
            if (this.checkAdsFullIsShowing(activity)) isShowingAdsFull = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (checkSameActivity(activity)) {
            if (typeShowAds == 2) {
                isResume = false
            }
        } else {
            if (this.checkAdsFullIsShowing(activity)) isShowingAdsFull = false
        }

    }





    /**
     * Guarded so a second call while an ad is on screen does nothing; appOpenAd must be non-null
     * here or the !! throws NullPointerException.
     */
    fun showAds(activity: Activity) {
        AdsLogger.sink.log("showAds ${showOpenAdsApplovinListener} currentActivity $currentActivity resume $isResume isShowingAds $isShowingAds isShowAdsBack $isShowAdsBack")
        if (!isShowingAds && isShowAdsBack) {
            isShowingAds = true
            handler.removeCallbacks(runnableTimeOut)
            appOpenAd!!.showAd()
        }
    }

    /**
     * Replaces the whole id list, but indexLoaded is kept, so the next ad continues from the old
     * position.
     */
    fun setupIdAds(applovinIdOpenApp: Array<String>) {
        adOpenIds.clear()
        adOpenIds.addAll(applovinIdOpenApp)
    }



    private val maxAdRevenueListener = MaxAdRevenueListener {
    }

    val maxAdListener: MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            // Clears loading before anything else so that later showAdsDelay calls, which skip
            // while loading, can go ahead.
            isLoadingAd = false
            loadTime = Date().time
            handler.removeCallbacks(runnableTimeOut)
            AdsLogger.sink.log("onAdLoaded ${showOpenAdsApplovinListener} currentActivity $currentActivity $showAfterLoad")
            // Only mode 1 shows straight from the load callback; modes 2 and 3 wait for a
            // lifecycle event to reach showAdsDelay.
            if (typeShowAds == 1 && showAfterLoad) handler.post(runnableShowAds)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            AdsLogger.sink.debug("onAdLoadFailed ${error.message}")
            Log.e(
                "AppOpenApplovin",
                "onAdFailedToLoad code ${error.code} message $error.message}"
            )
            isLoadingAd = false
            handler.removeCallbacks(runnableTimeOut)
            showOpenAdsApplovinListener = null

        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            AdsLogger.sink.debug("onAdDisplayFailed")
            // The ad object is kept, so a later trigger can try again while it is still ready.
            isShowingAds = false
            if (typeShowAds == 1) handler.postDelayed(runnableTimeOut, 2000)
            Log.d("AppOpenAdApplovin", "onAdFailedToShowFullScreenContent ${error.message}")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            when (typeShowAds) {
                1 -> {
                    application?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("show_ad_open_app_splash", null)
                    }

                }
                2 -> {
                    application?.let {
                        FirebaseAnalytics.getInstance(it)
                            .logEvent("show_ad_open_app_foreground", null)
                    }


                }
                3 -> {
                    application?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("show_ad_open_app_event", null)
                    }
                }
            }

            // Only the foreground and event modes report show and dismiss to AdEventTracker.
            if (typeShowAds == 2 || typeShowAds == 3) AdEventTracker.onAdShown()
        }

        override fun onAdHidden(ad: MaxAd) {
            AdsLogger.sink.debug("onAdHidden")
            showAfterLoad = false
            isShowingAds = false
            showOpenAdsApplovinListener = null
            // Destroying the ad and dropping the reference makes the next createOpenAppAd move on
            // to the next ad unit id.
            appOpenAd?.destroy()
            appOpenAd = null
            // Passes the dismiss time to AdConfig, which showAdsDelay then consults through
            // checkAdmobOpenTiming.
            AdConfig.saveAdmobOpenTime(application, System.currentTimeMillis())
            // Mode 2 preloads again at once so an ad is ready for the next foreground; mode 3
            // drops back to 0 and needs a new event request.
            if (typeShowAds == 2) {
                requestAds()
            }
            if (typeShowAds == 2 || typeShowAds == 3) AdEventTracker.onAdDismissed()

            if (typeShowAds == 3) typeShowAds = 0
        }

        override fun onAdClicked(ad: MaxAd) {
            application?.let {
                when (typeShowAds) {
                    1 -> {
                        FirebaseAnalytics.getInstance(it).logEvent("click_ad_open_app_splash", null)
                    }
                    2 -> {
                        FirebaseAnalytics.getInstance(it)
                            .logEvent("click_ad_open_app_foreground", null)
                    }
                    3 -> {
                        FirebaseAnalytics.getInstance(it).logEvent("click_ad_open_app_event", null)
                    }
                }
            }
        }
    }

    /**
     * Drops the ad and the load state; the mode, ids and indexLoaded are kept.
     */
    fun release() {
        isLoadingAd = false

        appOpenAd?.destroy()
        appOpenAd = null
        loadTime = 0
    }

    /**
     * Does nothing while a load is running or when there is no activity. Each branch posts on a
     * new main-thread Handler, so handler.removeCallbacks does not cancel these delayed calls.
     */
    fun showAdsDelay(activity: Activity?) {
        val logger = AdsLogger.sink

        logger.log("showAdsDelay ${showOpenAdsApplovinListener} currentActivity $currentActivity resume $isResume isShowingAds $isShowingAds isShowAdsBack $isShowAdsBack typeShowAds $typeShowAds isLoadingAd ${isLoadingAd}")
        if (!isLoadingAd && activity != null) {
            // Mode 1 waits 500 ms; with another full-screen ad on screen it falls through to the
            // branches below, whose checks on isShowingAdsFull then stop it.
            if (typeShowAds == 1 && !isShowingAdsFull) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showAdOpenIfAvailable(activity, showAfterLoad)
                }, 500)
            } else {
                if (typeShowAds == 3 && AdConfig.checkAdmobOpenTiming(
                        activity,
                        false
                    ) && enableShowByEvent && !isShowingAdsFull
                ) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showAdOpenIfAvailable(activity, showAfterLoad)
                    }, 300)
                } else if (AdConfig.checkAdmobOpenTiming(
                        activity,
                        false
                    ) && checkTimeBetweenAdsFull() && enableShowOpenForeground && !isShowingAdsFull
                ) {
                    showAfterLoad = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        showAdOpenIfAvailable(activity, showAfterLoad)
                    }, 200)
                }
            }
        }
    }

}
