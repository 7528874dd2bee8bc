/*
 * Loads and shows AdMob app-open ads in three modes held in typeShowAds: 1 for a splash screen
 * with a listener and a timeout, 2 for showing when the process returns to the foreground, and 3
 * for showing on an event. The constructor registers the object for activity callbacks and process
 * lifecycle events. Those callbacks track the one activity it was handed, set isResume, and notice
 * other networks' full-screen ad activities. Loading goes through requestAds, which rotates
 * through adOpenIds. Showing passes through showAdsDelay, then showAdOpenIfAvailable, then
 * showAds, each adding its own checks. A runnable on the main handler ends a splash or event wait
 * by telling the listener the ad was loaded but not shown.
 */
package com.jaldeza.trueads.admob.open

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
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.jaldeza.trueads.admob.ControlAds
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.sdk.controller.ControllerActivity
import com.unity3d.services.ads.adunit.AdUnitActivity

import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlin.math.max

import unnamed.AdConfig
import unnamed.AdEventTracker
import unnamed.AdsLogger
import unnamed.NativeAdManager
import unnamed.OpenAdsListener

/**
 * Every instance created registers itself with the application's activity callbacks and the
 * process lifecycle, so each one receives those events; getInstance below reuses a single
 * instance.
 */
@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class AppOpenAdAdmob(context: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, LifecycleEventObserver {
    /**
     * The loaded ad. It is cleared on dismissal or release, and together with loadTime it decides
     * isAdAvailable.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Set in showAds before the show and cleared on dismissal or failure to show; it blocks a
     * second show and blocks reloading in showAdOpenIfAvailable.
     */
    var isShowingAds = false
    private val runnableTimeOut: Runnable
    var isLoadingAd = false
    var loadTime: Long = 0
    var openAdsAdmobListener: OpenAdsListener? = null
    var currentActivity: Activity? = null
    var isResume = false
    /**
     * 0 means no mode, 1 is splash (loadAndShowOpenAdsAdmob), 2 is foreground
     * (loadAdsForShowLater) and 3 is event (loadAdsForShowByEvent); it selects which lifecycle
     * callbacks act and which analytics events are logged.
     */
    var typeShowAds = 0
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set true in onActivityStarted for the tracked activity; showAds shows nothing while it is
     * false.
     */
    var isShowAdsBack = true
    /**
     * Whether a finished load should also show; showAdsDelay forces it to true on its foreground
     * branch.
     */
    var showAfterLoad = true
    var startTimeLoad = System.currentTimeMillis()
    /**
     * Time another full-screen ad activity was last seen resuming; checkTimeBetweenAdsFull waits
     * 20 s after it.
     */
    var lastTimeShowAdsFullOther: Long = 0

    /**
     * Ad unit ids cycled through by indexLoaded; while the list is empty, requestAds loads
     * nothing.
     */
    var adOpenIds: ArrayList<String> = ArrayList()
    var myApplication: Application
    val handlerShow = Handler(Looper.getMainLooper())
    private val runnableShowAds: Runnable
    var enableShowOpenForeground = true
    var enableShowByEvent = false
    /**
     * True while another network's full-screen ad activity is detected; every show branch of
     * showAdsDelay is skipped while it is set.
     */
    var isShowingAdsFull = false
    /**
     * Starts at -1 so that the first increment in requestAds selects index 0.
     */
    var indexLoaded = -1
    /**
     * Replaced on every load attempt; being lateinit, it throws if read before the first load
     * starts.
     */
    lateinit var loadCallBack: AppOpenAd.AppOpenAdLoadCallback

    init {
        this.myApplication = context
        this.myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Fires when a splash or event wait runs out: event mode returns to 0, and the listener is
        // told once and then dropped so later load callbacks do not reach it.
        runnableTimeOut = Runnable {
            if (typeShowAds == 3)
                typeShowAds = 0
            openAdsAdmobListener?.onAdsOpenLoadedButNotShow()
            openAdsAdmobListener = null
        }

        // Shows on the tracked activity, if one is still set, with the current showAfterLoad.
        runnableShowAds = Runnable {
            currentActivity?.let { showAdOpenIfAvailable(it, showAfterLoad) }
        }

    }

    /**
     * Shortcut method to detect if the ad has not expired and fewer than n hours have passed
     * since the ad had been loaded
     */
    private val isAdAvailable: Boolean
        get() = (appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4))

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000 = 14,400,000,
        // so it still counts as fresh.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun requestAds() {
        val isAdAvailable = isAdAvailable
        Log.d(
            "AppOpenAdAdmob",
            "requestAds canRequestAds ${ControlAds.canRequestAds()} admobInitialized ${ControlAds.admobInitialized} isLoadingAd $isLoadingAd adAvailable $isAdAvailable typeShowAds $typeShowAds"
        )

        // Skips loading when requests aren't allowed, the SDK isn't initialized, a load is already
        // in flight, or a fresh ad is already held; isLoadingAd prevents overlapping loads.
        if (!ControlAds.canRequestAds() || !ControlAds.admobInitialized || isLoadingAd
            || isAdAvailable
        ) {
            return
        }
        isLoadingAd = true
        // Only when a listener is set (the splash path) does a finished load trigger an immediate
        // show attempt; modes 2 and 3 clear the listener, so their ad waits for a lifecycle event.
        loadCallBack = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoadingAd = false
                appOpenAd = ad
                loadTime = Date().time
                // The load beat the timeout, so the pending "loaded but not shown" notice is
                // cancelled.
                handler.removeCallbacks(runnableTimeOut)
                AdsLogger.log("onAdLoaded $openAdsAdmobListener currentActivity $currentActivity $showAfterLoad")
                if (null != openAdsAdmobListener) {
                    openAdsAdmobListener!!.onLoadedAdsOpenApp()
                    currentActivity?.apply { showAdOpenIfAvailable(this, showAfterLoad) }
                }
            }

            // On failure the timeout is cancelled and the listener is notified once and dropped,
            // so the timeout cannot report a second outcome.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("AppOpenAdAdmob", "onAdFailedToLoad code ${loadAdError.code} message ${loadAdError.message}")
                isLoadingAd = false
                handler.removeCallbacks(runnableTimeOut)
                if (null != openAdsAdmobListener) {
                    openAdsAdmobListener!!.onLoadFailAdsOpenApp()
                }
                openAdsAdmobListener = null
            }
        }

        // Rotation example: with ids [a, b], successive loads use index 0, 1, 0, …; the bounds
        // check also wraps the index if setupIdAds shortened the list.
        if (adOpenIds.size > 0) {
            indexLoaded++

            if (indexLoaded < 0 || indexLoaded >= adOpenIds.size)
                indexLoaded = 0

            val request: AdRequest = getAdRequest()
            AdsLogger.log("requestAds indexLoaded $indexLoaded adOpenIds ${adOpenIds[indexLoaded]} $openAdsAdmobListener activity $currentActivity typeShowAds $typeShowAds")

            AppOpenAd.load(
                myApplication, adOpenIds[indexLoaded], request,
                loadCallBack
            )
        }

    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun showAdOpenIfAvailable(activity: Activity, isShowAds: Boolean) {
        AdsLogger.log("showAdOpenIfAvailable $openAdsAdmobListener currentActivity $currentActivity $showAfterLoad")
        // The callback is reattached on each call, so it reads typeShowAds as it stands when each
        // event arrives.
        if (isAdAvailable) {
            // Remembers the caller's choice for later retries through showAdsDelay and onAdLoaded.
            showAfterLoad = isShowAds
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAds = false
                    openAdsAdmobListener?.onShowAdsOpenAppDismissed()
                    openAdsAdmobListener = null
                    // Saves the dismissal time through AdConfig before any follow-up load.
                    AdConfig.saveAdmobOpenTime(myApplication, System.currentTimeMillis())
                    // In foreground mode the next ad is preloaded right after dismissal so it is
                    // ready for the next return to the foreground.
                    if (typeShowAds == 2)
                        requestAds()

                    if (typeShowAds == 2 || typeShowAds == 3) {
                        NativeAdManager.showAdsAfterDismiss()
                        AdEventTracker.onAdDismissed()
                    }

                    // Event mode returns to 0 after one show, so a later event needs another
                    // loadAdsForShowByEvent.
                    if (typeShowAds == 3)
                        typeShowAds = 0

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAds = false
                    // For a splash, the listener gets "loaded but not shown" 2 s after the failure
                    // through runnableTimeOut, which also releases it.
                    if (typeShowAds == 1)
                        handler.postDelayed(runnableTimeOut, 2000)

                    Log.d("AppOpenAdAdmob", "onAdFailedToShowFullScreenContent ${adError.message}")
                }

                override fun onAdShowedFullScreenContent() {
                    if (typeShowAds == 2 || typeShowAds == 3) {
                        NativeAdManager.hideAllAds()
                        AdEventTracker.onAdShown()
                    }

                    // Analytics event names depend on the mode; mode 0 logs nothing.
                    myApplication?.apply {
                        when(typeShowAds){
                            1->{
                                FirebaseAnalytics.getInstance(this).logEvent("show_ad_open_app_splash",null)
                            }
                            2->{
                                FirebaseAnalytics.getInstance(this).logEvent("show_ad_open_app_foreground",null)
                            }
                            3->{
                                FirebaseAnalytics.getInstance(this).logEvent("show_ad_open_app_event",null)
                            }
                        }
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    openAdsAdmobListener?.onAdsOpenClicked()

                    myApplication?.apply {
                        when(typeShowAds){
                            1->{
                                FirebaseAnalytics.getInstance(this).logEvent("click_ad_open_app_splash",null)
                            }
                            2->{
                                FirebaseAnalytics.getInstance(this).logEvent("click_ad_open_app_foreground",null)
                            }
                            3->{
                                FirebaseAnalytics.getInstance(this).logEvent("click_ad_open_app_event",null)
                            }
                        }
                    }
                }
            }

            AdsLogger.log("showAdOpenIfAvailable111 $openAdsAdmobListener currentActivity $currentActivity resume $isResume isShowAds $isShowAds typeShowAds $typeShowAds")
            // Without a listener, only foreground mode with enableShowOpenForeground, or event
            // mode, may show; a splash whose listener was dropped by the timeout stops here and
            // keeps the ad.
            if (openAdsAdmobListener == null) {
                if (!(typeShowAds == 2 && enableShowOpenForeground) && typeShowAds != 3) {
                    return
                }
            }
            // isShowAds false keeps the ad loaded without showing. An AppCompatActivity must be at
            // least STARTED, while other activities are shown to without a state check.
            if (isShowAds && isResume) {
                if (activity is AppCompatActivity) {
                    val state = activity.lifecycle.currentState
                    AdsLogger.log("showAdOpenIfAvailable2222 $openAdsAdmobListener currentActivity $currentActivity resume $isResume state ${state.name}")

                    if (state.isAtLeast(Lifecycle.State.STARTED)) {
                        showAds(activity)
                    }
                } else {
                    showAds(activity)
                }
            }
        } else {
            // No fresh ad: while a load or a show is in progress the caller simply waits for its
            // callbacks.
            if (isLoadingAd || isShowingAds)
                return

            if (null != openAdsAdmobListener) {
                // The listener is told and dropped before reloading, so the load started below
                // finishes without showing for this splash.
                openAdsAdmobListener!!.onAdsOpenLoadedButNotShow()
            }

            if (null != openAdsAdmobListener)
                openAdsAdmobListener = null

            handler.removeCallbacks(runnableTimeOut)

            requestAds()
        }
    }

    fun checkOpenAdsShowing(): Boolean {
        return isShowingAds
    }

    val appOpenAds: AppOpenAd?
        get() = appOpenAd

    /**
     * Foreground preload with no listener; the show happens later through onStateChanged on
     * ON_START.
     */
    fun loadAdsForShowLater(activity: Activity) {
        AdsLogger.log("loadAdsForShowLater activity $activity ")
        typeShowAds = 2
        currentActivity = activity
        openAdsAdmobListener = null
        requestAds()
    }

    /**
     * Event-mode preload; the show happens when the tracked activity resumes with
     * enableShowByEvent set.
     */
    fun loadAdsForShowByEvent(activity: Activity) {
        AdsLogger.log("loadAdsForShowByEvent activity $activity ")
        typeShowAds = 3
        currentActivity = activity
        openAdsAdmobListener = null
        requestAds()
    }

    /**
     * Splash entry point. It arms the timeout for AdConfig.getAdmobOpenTimeout() ms, after which
     * the listener is told the ad was not shown.
     */
    fun loadAndShowOpenAdsAdmob(
        activity: Activity,
        showAfterLoad: Boolean,
        openAdsAdmobListener: OpenAdsListener?,
    ) {
        AdsLogger.log("loadAndShowOpenAdsAdmob $openAdsAdmobListener activity $activity ")
        typeShowAds = 1
        currentActivity = activity
        isResume = true
        this.openAdsAdmobListener = openAdsAdmobListener
        this.showAfterLoad = showAfterLoad
        startTimeLoad = System.currentTimeMillis()

        handler.removeCallbacks(runnableTimeOut)
        handler.postDelayed(runnableTimeOut, AdConfig.getAdmobOpenTimeout())

        val isAdAvailable = isAdAvailable
        // If a load is running, onAdLoaded shows the ad because the listener is now set; if an ad
        // is ready, it goes through showAdsDelay's 500 ms splash branch.
        if (isLoadingAd || isAdAvailable) {
            if (isAdAvailable && showAfterLoad)
                showAdsDelay(activity)
        } else {
            requestAds()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdsLogger.log("onActivityCreated $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        AdsLogger.log("onActivityStarted $activity")
        if (checkSameActivity(activity)) {
            isShowAdsBack = true
            if (typeShowAds == 2) {
                isResume = true
            }
        } else {
            if (typeShowAds == 2) {
                isResume = false
            }

            // Another network's ad activity started, so open ads are held back.
            if (checkAdsFullIsShowing(activity)) {
                isShowingAdsFull = true
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (checkSameActivity(activity)) {
            if (typeShowAds == 1) {
                isResume = true

                if (isLoadingAd) {
                    // Remaining wait example: with a 5000 ms timeout and a load started 3000 ms
                    // ago, the notice comes in 2000 ms; at 4900 ms elapsed the 100 ms left is
                    // raised to 200.
                    var waitTime = abs(System.currentTimeMillis() - startTimeLoad)
                    if (waitTime >= AdConfig.getAdmobOpenTimeout()) {
                        handler.postDelayed(runnableTimeOut, 200)
                    } else {
                        waitTime = AdConfig.getAdmobOpenTimeout() - waitTime
                        waitTime = max(waitTime, 200)
                        handler.postDelayed(runnableTimeOut, waitTime)
                    }
                } else {
                    showAdsDelay(activity)
                }
            } else if (typeShowAds == 3 && enableShowByEvent) {
                isResume = true
                handler.postDelayed(runnableTimeOut, 1000)
                showAdsDelay(activity)
            }
        } else {
            if (checkAdsFullIsShowing(activity)) {
                isShowingAdsFull = true
                lastTimeShowAdsFullOther = System.currentTimeMillis()
            }
        }

    }

    /**
     * Pausing the tracked activity in splash or event mode cancels the timeout and blocks showing
     * until it resumes.
     */
    override fun onActivityPaused(activity: Activity) {
        if (checkSameActivity(activity)) {
            if (typeShowAds == 1 || typeShowAds == 3) {
                handler.removeCallbacks(runnableTimeOut)
                isResume = false
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        if (checkSameActivity(activity)) {
            if (typeShowAds == 2) {
                isResume = false
            }

        } else {
            // checkAdsFullIsShowing is true whenever the flag is set, so stopping any untracked
            // activity clears it.
            if (checkAdsFullIsShowing(activity)) {
                isShowingAdsFull = false
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Dropping the reference stops later show attempts from using a destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (checkSameActivity(activity)) {
            currentActivity = null
        }
    }

    /**
     * Reacts to the process lifecycle: ON_RESUME in modes 1 and 3, and ON_START in mode 2 unless
     * AdConfig disables foreground ads; all other events return early.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdsLogger.log("onStateChanged event ${event.name} currentActivity $currentActivity")

        if (event == ON_RESUME && (typeShowAds == 1 || typeShowAds == 3)) {
            // Splash and event ads are shown again when the app resumes
        } else if (!(event == ON_START && typeShowAds == 2 && !AdConfig.isOpenForegroundDisabled())) {
            return
        }

        currentActivity?.apply {
            showAdsDelay(this)
        }
    }

    private fun checkSameActivity(activity: Activity): Boolean {
        return currentActivity != null && currentActivity == activity
    }

    /**
     * Matches the full-screen activities of AdMob, ironSource, Unity Ads and Audience Network; the
     * trailing flag makes it true for any activity while isShowingAdsFull is set.
     */
    private fun checkAdsFullIsShowing(activity: Activity): Boolean {
        return activity is AdActivity || activity is ControllerActivity || activity is AdUnitActivity
                || activity is AudienceNetworkActivity || isShowingAdsFull
    }

    /**
     * Shows the ad if it isn't already showing.
     */
    fun showAds(activity: Activity) {
        AdsLogger.log("showAds $openAdsAdmobListener currentActivity $currentActivity resume $isResume isShowingAds $isShowingAds isShowAdsBack $isShowAdsBack")

        // When disabled, the listener is told the ad was not shown but is kept, and isShowingAds
        // is left unchanged.
        if (AdConfig.isDisabled("open", "open")) {
            if (null != openAdsAdmobListener) {
                openAdsAdmobListener!!.onAdsOpenLoadedButNotShow()
            }
            Log.e("AppOpenAdmob", "open ads is disable")
        } else if (!isShowingAds && isShowAdsBack) {
            // isShowingAds is set before show so that repeated calls during the show do nothing;
            // callers reach this only after isAdAvailable passed.
            isShowingAds = true
            handler.removeCallbacks(runnableTimeOut)
            if (null != openAdsAdmobListener) {
                openAdsAdmobListener!!.onPrepareShowAdsOpenApp()
                appOpenAd!!.show(activity)
            } else {
                appOpenAd!!.show(activity)
            }
        }
    }

    /**
     * Returns while loading. Mode 1 retries after 500 ms, and mode 3 after 300 ms if timing
     * allows; any other case falls to the foreground branch at 200 ms. Each delayed call rechecks
     * availability in showAdOpenIfAvailable.
     */
    fun showAdsDelay(activity: Activity?) {
        AdsLogger.log("showAdsDelay $openAdsAdmobListener currentActivity $currentActivity resume $isResume isShowingAds $isShowingAds isShowAdsBack $isShowAdsBack typeShowAds $typeShowAds")

        if (isLoadingAd)
            return

        if (activity == null) return

        if (typeShowAds == 1 && !isShowingAdsFull) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null)
                    showAdOpenIfAvailable(activity, showAfterLoad)
            }, 500)
        } else if (typeShowAds == 3 && AdConfig.checkAdmobOpenTiming(activity, false) && enableShowByEvent
            && !isShowingAdsFull
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null)
                    showAdOpenIfAvailable(activity, showAfterLoad)
            }, 300)
        } else if (AdConfig.checkAdmobOpenTiming(activity, false)
            && checkTimeBetweenAdsFull() && enableShowOpenForeground && !isShowingAdsFull
        ) {
            showAfterLoad = true

            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null)
                    showAdOpenIfAvailable(activity, showAfterLoad)
            }, 200)
        }
    }

    /**
     * Example: another ad seen 15 s ago gives false. The initial value 0 gives a very large gap,
     * so the check passes until one is seen.
     */
    private fun checkTimeBetweenAdsFull(): Boolean {
        var waitTime = abs(System.currentTimeMillis() - lastTimeShowAdsFullOther)

        return waitTime >= 20000
    }

    /**
     * A load already under way still reports to its callback, which can set appOpenAd again.
     */
    fun release() {
        isLoadingAd = false

        appOpenAd = null
        loadTime = 0
    }

    /**
     * Replaces the id list but leaves indexLoaded alone; requestAds wraps it back into range.
     */
    fun setupIdAds(admobIdOpenApp: Array<String>) {
        adOpenIds.clear()
        adOpenIds.addAll(admobIdOpenApp)
    }

    companion object {
        private var appOpenAdAdmob: AppOpenAdAdmob? = null

        /**
         * Created lazily on the first call; the Application passed first is the one kept, and
         * later arguments are ignored.
         */
        fun getInstance(context: Application): AppOpenAdAdmob {
            if (appOpenAdAdmob == null) {
                appOpenAdAdmob = AppOpenAdAdmob(context)
            }
            return appOpenAdAdmob!!
        }
    }


}
