/*
 * Keeps one cached AdMob interstitial in a process-wide singleton and loads it by cycling through
 * a list of ad unit ids. For each request it decides whether to show that ad, hand off to the Iron
 * path, or skip. requestShow is the entry point: it checks whether the position is disabled,
 * stores the two callbacks, increments requestCount and then either goes straight to the cached ad
 * or passes through the canShowInterstitial, canShowAdmob and canShowIron gates. Those gates
 * compare requestCount with the counter values that the close callbacks record, and add AdConfig
 * timing checks. setAdIds must supply ids before any load can start, and only the first loadAd
 * call sets contextRef.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.jaldeza.trueads.admob.ControlAds
import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

object AdmobInterstitialManager {

    /**
     * The single cached ad. It is ready to show while non-null and is cleared on dismissal or by
     * clearInterstitialAd.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set by the latest requestShow and read later, so a newer request replaces the listener used
     * by a delayed show that is still pending.
     */
    private var fullScreenCallback: AdmobAdCallback? = null
    private var interstitialCallback: IronAdCallback? = null
    /**
     * Set before InterstitialAd.load and cleared by either LoadCallback outcome, so overlapping
     * loadAd calls return early.
     */
    private var isLoading = false
    /**
     * Stamped on each successful load. isOlderThanOneHour uses it to treat a cached ad as stale.
     */
    private var loadedTime: Long = 0L
    /**
     * Held weakly and never reset after the first loadAd. preloadAd and the analytics events read
     * it, and both do nothing if it has been collected.
     */
    var contextRef: WeakReference<Context>? = null
        private set

    /**
     * Incremented once per non-disabled requestShow. It acts as the action clock for the
     * count-based gates.
     */
    private var requestCount = 0L
    /**
     * The requestCount value at the last AdMob close. 0 means none yet, because requestCount is
     * already at least 1 by the time any close is recorded.
     */
    private var lastAdmobShowTime = 0L
    private var lastIronShowTime = 0L

    private val adIds = ArrayList<String>()
    /**
     * Starts at -1 so the first load uses index 0.
     */
    private var currentIndex = -1

    /**
     * Only a connected state triggers a load; disconnect events are ignored.
     */
    fun onNetworkAvailable(context: Context, networkState: NetworkState) {
        if (networkState.isConnected()) {
            loadAd(context)
        }
    }

    /**
     * Called from AdmobCallbackAdapter.onAdClosed, so a failed or skipped show does not restart
     * the count.
     */
    fun markAdmobShown() {
        lastAdmobShowTime = requestCount
        AdsLogger.debug("changeLastActionShowedAdmob $lastAdmobShowTime")
    }

    fun markIronShown() {
        lastIronShowTime = requestCount
        AdsLogger.debug("changeLastActionShowedIron $lastIronShowTime")
    }

    // Check type 2 uses only the timing rule, type 3 only the action count, any other type either one.
    fun canShowAdmob(context: Context): Boolean {
        val type = AdConfig.interstitialCheckType
        val optimized = AdConfig.isAdsOptimized

        val timeCheck = AdConfig.checkAdmobInterstitialTiming(context, optimized)
        // Example: with threshold 4 and the last close at request 3, request 7 passes (7-3=4) and
        // request 6 fails. Before the first close this check always passes.
        val actionCheck =
            lastAdmobShowTime == 0L ||
                    abs(requestCount - lastAdmobShowTime) >=
                    AdConfig.admobInterstitialActionsThreshold

        return when (type) {
            2L -> timeCheck
            3L -> actionCheck
            else -> timeCheck || actionCheck
        }
    }

    fun canShowInterstitial(context: Context): Boolean {
        val type = AdConfig.interstitialCheckType

        val delayPassed = AdConfig.isInterleavedDelayPassed(context)
        // The shared gap is the difference of the two thresholds, never below 3. Example:
        // thresholds 5 and 2 give max(3,3)=3, and 10 and 4 give 6.
        val globalThreshold = max(
            3L,
            abs(
                AdConfig.admobInterstitialActionsThreshold -
                        AdConfig.ironSrcInterstitialActionsThreshold
            )
        )
        // Taking the later of the two marks means a close on either network restarts the shared
        // gap.
        val lastCrossUsed = max(lastIronShowTime, lastAdmobShowTime)
        // Passes whenever neither network has closed an ad yet.
        val actionPassed = lastCrossUsed == 0L || abs(requestCount - lastCrossUsed) >= globalThreshold

        return when (type) {
            2L -> delayPassed
            3L -> actionPassed
            else -> delayPassed || actionPassed
        }
    }

    fun canShowIron(context: Context): Boolean {
        val type = AdConfig.interstitialCheckType
        val optimized = AdConfig.isAdsOptimized

        val timeCheck = AdConfig.checkIronSrcInterstitialTiming(context, optimized)
        // Same rule as canShowAdmob, but uses the Iron mark and the Iron threshold.
        val actionCheck =
            lastIronShowTime == 0L ||
                    abs(requestCount - lastIronShowTime) >=
                    AdConfig.ironSrcInterstitialActionsThreshold

        return when (type) {
            2L -> timeCheck
            3L -> actionCheck
            else -> timeCheck || actionCheck
        }
    }

    fun preloadAd() {
        // Does nothing until loadAd has set contextRef. It reloads only when ids exist and the
        // cache is empty or more than an hour old.
        contextRef?.get()?.let { context ->
            if (adIds.size > 0 &&
                (interstitialAd == null || AdConfig.isOlderThanOneHour(loadedTime))
            ) {
                loadAd(context)
            }
        }
    }

    fun loadAd(context: Context) {
        if (contextRef == null) {
            contextRef = WeakReference(context)
        }

        Log.d(
            "InterstitialAdAdmob",
            "loadInterstitialAdmob canRequestAds ${ControlAds.canRequestAds()} " +
                    "isLoading $isLoading mIdsInterstitialAd size ${adIds.size}"
        )

        // The early returns run in order: a load already in flight, a cached ad that is still
        // fresh, then an empty id list.
        if (isLoading) return
        if (interstitialAd != null && !AdConfig.isOlderThanOneHour(loadedTime)) return
        if (adIds.size <= 0) return

        // Advances round-robin and wraps to 0. This also resets a stale index after setAdIds
        // shrinks the list. Example: with 3 ids, index 2 becomes 3, which wraps to 0.
        currentIndex = (currentIndex + 1).let { if (it < 0 || it >= adIds.size) 0 else it }
        isLoading = true

        AdsLogger.info(
            "requestAds InterstitialAdAdmob indexLoaded $currentIndex adOpenIds ${adIds[currentIndex]}"
        )

        val request = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adIds[currentIndex],
            request,
            LoadCallback()
        )
    }

    /**
     * Writes results back into the singleton. A failure only clears isLoading, so the next loadAd
     * trigger tries the following id.
     */
    class LoadCallback : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.e("InterstitialAdAdmob", "onAdFailedToLoad ${loadAdError.message}")
            isLoading = false
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Log.d("InterstitialAdAdmob", "Ad was loaded.")
            AdmobInterstitialManager.interstitialAd = interstitialAd
            loadedTime = AdConfig.currentTimeMillis()
            isLoading = false
        }
    }

    fun observeNetwork(context: Context, lifecycleOwner: LifecycleOwner) {
        // Forwards every emitted network state. Observation stops when lifecycleOwner is
        // destroyed.
        NetworkLiveData.get().observe(lifecycleOwner, { event ->
            onNetworkAvailable(context, event)
        })
    }

    fun clearInterstitialAd() {
        interstitialAd = null
    }

    /**
     * Replaces the whole list. currentIndex is left as is and the wrap check in loadAd keeps it in
     * range.
     */
    fun setAdIds(admobIdInterstitial: Array<String>) {
        adIds.clear()
        adIds.addAll(admobIdInterstitial)
    }

    fun showInterstitial(
        activity: Activity,
        positionAdsName: String,
        callback: AdmobAdCallback?
    ) {
        // Attaches a fresh listener for each show so events carry this position's name. Both calls
        // do nothing when no ad is cached.
        interstitialAd?.fullScreenContentCallback = FullScreenAdListener(
            activity = activity,
            callback = callback,
            positionAdsName = positionAdsName
        )
        interstitialAd?.show(activity)
    }

    /**
     * Forwards events to AdListener2 tagged 1 for AdMob. Only onAdClosed also records the mark
     * that drives the action gates.
     */
    class AdmobCallbackAdapter(
        private val listener: AdListener2?
    ) : AdmobAdCallback {
        override fun onAdOpening() {
            listener?.onAdOpening()
        }

        override fun onAdShowed() {
            listener?.onAdShowed()
        }

        override fun onAdClicked() {
            listener?.onAdClicked(1)
        }

        override fun onAdClosed() {
            // The mark is recorded before the listener runs, so a request made from onAdClosed
            // already sees the updated counter.
            markAdmobShown()
            listener?.onAdClosed(1)
        }

        override fun onAdShowFailed() {
            listener?.onAdShowFailed(1)
        }

        override fun onAdSkipped() {
            listener?.onAdSkipped(1)
        }
    }

    /**
     * The Iron counterpart, tagged 2. Its close records lastIronShowTime.
     */
    class IronCallbackAdapter(
        private val listener: AdListener2?
    ) : IronAdCallback {
        override fun onAdOpening() {
            listener?.onAdOpening()
        }

        override fun onAdShowed() {
            listener?.onAdShowed()
        }

        override fun onAdClosed() {
            markIronShown()
            listener?.onAdClosed(2)
        }

        override fun onAdClicked() {
            listener?.onAdClicked(2)
        }

        override fun onAdLoaded() {
            listener?.onAdLoaded(2)
        }

        override fun onAdShowFailed() {
            listener?.onAdShowFailed(2)
        }

        override fun onAdSkipped() {
            listener?.onAdSkipped(2)
        }

        override fun onAdLoadFailed() {
            listener?.onAdLoadFailed(2)
        }
    }

    /**
     * Wraps one listener in both adapters, so the caller receives events from whichever network
     * ends up showing.
     */
    fun showAd(
        context: Activity,
        positionAdsName: String,
        adsMob: Boolean,
        listener: AdListener2?
    ) {
        requestShow(
            context = context,
            positionAdsName = positionAdsName,
            admobFirst = adsMob,
            admobCallback = AdmobCallbackAdapter(listener),
            ironCallback = IronCallbackAdapter(listener)
        )
    }

    fun requestShow(
        context: Activity,
        positionAdsName: String,
        admobFirst: Boolean,
        admobCallback: AdmobAdCallback?,
        ironCallback: IronAdCallback?
    ) {
        // A disabled position reports the skip through the AdMob callback only and is not counted
        // in requestCount.
        val disableInterByName =
            AdConfig.isDisabled(positionAdsName, "interstitial")

        if (disableInterByName) {
            Log.e("InterstitialAdAdmob", "interstitial ads $positionAdsName is disable")
            admobCallback?.onAdSkipped()
            return
        }

        interstitialCallback = ironCallback
        fullScreenCallback = admobCallback

        // Counted before any gate so this request takes part in the thresholds. Example: after an
        // AdMob close at count 5 with threshold 3, count 8 is the first request to pass the AdMob
        // action check.
        requestCount++

        if (admobFirst) {
            // The admobFirst branch bypasses every gate. It shows the cached ad, or starts a load
            // and passes the Iron callback to ForegroundTracker.showInterstitial.
            if (interstitialAd != null) {
                showLoadedAd(
                    activity = context,
                    positionAdsName = positionAdsName
                )
            } else {
                loadAd(context.applicationContext)
                ForegroundTracker.showInterstitial(
                    context,
                    positionAdsName,
                    ironCallback
                )
            }
        } else {
            // If the shared gap is not met, the request is skipped. If it is met and AdMob is
            // allowed with nothing cached, a load starts for later while Iron is tried now; if
            // AdMob is not allowed, Iron is tried directly.
            if (canShowInterstitial(context)) {
                if (canShowAdmob(context)) {
                    if (interstitialAd != null) {
                        showLoadedAd(
                            activity = context,
                            positionAdsName = positionAdsName
                        )
                    } else {
                        loadAd(context.applicationContext)
                        showIronAd(
                            context = context,
                            positionAdsName = positionAdsName,
                            ironCallback = interstitialCallback
                        )
                    }
                } else {
                    showIronAd(
                        context = context,
                        positionAdsName = positionAdsName,
                        ironCallback = interstitialCallback
                    )
                }
            } else {
                admobCallback?.onAdSkipped()
            }
        }
    }

    fun showLoadedAd(activity: Activity, positionAdsName: String) {
        // Fires before any delay so the caller learns an ad is coming even when the show is
        // postponed.
        fullScreenCallback?.onAdOpening()

        if (ControlAds.delayShowAds) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // If the activity is finishing or destroyed when the delay ends, the show is
                    // dropped.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        showInterstitial(
                            activity = activity,
                            positionAdsName = positionAdsName,
                            callback = fullScreenCallback
                        )
                    }
                },
                ControlAds.delayShowTime
            )
        } else {
            showInterstitial(
                activity = activity,
                positionAdsName = positionAdsName,
                callback = fullScreenCallback
            )
        }
    }

    fun showIronAd(
        context: Activity,
        positionAdsName: String,
        ironCallback: IronAdCallback?
    ) {
        if (canShowIron(context)) {
            // In optimized mode the Iron time is stamped when the Iron ad is shown. The AdMob time
            // is stamped on dismissal, and only in non-optimized mode.
            if (AdConfig.isAdsOptimized) {
                AdConfig.saveIronSrcInterstitialTime(
                    context,
                    AdConfig.currentTimeMillis()
                )
            }
            ForegroundTracker.showInterstitial(
                context,
                positionAdsName,
                ironCallback
            )
        } else {
            ironCallback?.onAdSkipped()
        }
    }

    /**
     * Holds the activity until the ad's callback is replaced or the ad is released.
     */
    class FullScreenAdListener(
        private val activity: Activity,
        private val callback: AdmobAdCallback?,
        private val positionAdsName: String
    ) : FullScreenContentCallback() {

        override fun onAdClicked() {
            contextRef?.get()?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent(
                    "click_ad_full_admob_$positionAdsName",
                    null
                )
            }
            callback?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("ContentValues", "Ad was dismissed.")

            if (!AdConfig.isAdsOptimized) {
                AdConfig.saveAdmobInterstitialTime(
                    activity,
                    AdConfig.currentTimeMillis()
                )
            }

            callback?.onAdClosed()
            // Cleared before the reload; otherwise loadAd would return early on the still-fresh
            // dismissed ad.
            interstitialAd = null
            loadAd(activity.applicationContext)
        }

        /**
         * The cached ad is kept after a failed show and stays available for the next request.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d("ContentValues", "Ad failed to show.")
            callback?.onAdShowFailed()
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("ContentValues", "Ad showed fullscreen content.")
            callback?.onAdShowed()

            contextRef?.get()?.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent(
                    "show_ad_full_admob_$positionAdsName",
                    null
                )
            }
        }
    }
}
