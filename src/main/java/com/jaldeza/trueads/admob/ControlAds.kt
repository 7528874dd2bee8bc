/*
 * Coordinates ad SDK startup for the whole process: it can gather user consent through
 * ConsentManager, then start the Google Mobile Ads and IronSource SDKs behind flags so repeated
 * calls skip them, and hand ad unit IDs to the per-format managers. Consent gating hinges on
 * needCheckConsent. initAds and initAdmobWithoutConsent clear it, while initAdsWithConsent sets it
 * so canRequestAds defers to ConsentManager. As a process lifecycle observer it asks the native,
 * interstitial, rewarded and cache managers to refresh or preload whenever the app is resumed with
 * auto-refresh enabled, and release tears those managers down.
 */
package com.jaldeza.trueads.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jaldeza.trueads.admob.open.AppOpenAdAdmob
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.ironsource.mediationsdk.IronSource
import unnamed.AdCacheManager
import unnamed.AdConfig
import unnamed.AdSessionManager
import unnamed.AdmobInterstitialManager
import unnamed.ConfigHelper
import unnamed.ConfigInitializer
import unnamed.ConsentManager
import unnamed.ConsentResultListener
import unnamed.AdsLogger as DebugLog
import unnamed.DebugLogTree
import unnamed.ForegroundTracker
import unnamed.IronSourceHelper
import unnamed.NativeAdManager
import unnamed.RewardedAdManager

object ControlAds : LifecycleEventObserver {

    /**
     * Built by createDebugSetting and passed to gatherConsent, so it stays null unless
     * createDebugSetting runs before initAdsWithConsent.
     */
    var consentDebugSettings: ConsentDebugSettings? = null
    var admobInitialized = false
    var isGatheringConsent = false
    /**
     * When false, canRequestAds returns true without asking ConsentManager.
     */
    var needCheckConsent = false

    var consentManager: ConsentManager? = null
    private var ironSourceInitialized = false
    private var otherConfigInitialized = false

    /**
     * Registration happens on first access to this object, so lifecycle refreshes only start once
     * some call has touched ControlAds.
     */
    init {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
    }

    var enableAutoRefresh = true
    var delayShowAds = true
    var delayShowTime = 500L

    var isSetupIdAds = false

    fun createDebugSetting(
        applicationContext: Context,
        isDebug: Boolean,
        isEea: Boolean,
        testDeviceIds: List<String>?
    ) {
        // Even with isDebug false a settings object is built and stored, just without a debug
        // geography or test devices.
        val debugSettingBuilder = ConsentDebugSettings.Builder(applicationContext)
        if (isDebug) {
            if (isEea) {
                debugSettingBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            } else {
                debugSettingBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
            }
            testDeviceIds?.forEach { deviceId ->
                debugSettingBuilder.addTestDeviceHashedId(deviceId)
            }
        }
        consentDebugSettings = debugSettingBuilder.build()
    }

    fun canRequestAds(): Boolean {
        return if (needCheckConsent) {
            // Returns false when checks are required but no ConsentManager has been created yet.
            consentManager?.canRequest() ?: false
        } else {
            true
        }
    }

    fun configDelayShowAdsInterAdmob(context: Context) {
        val delayShowInterstitialFirst = AdConfig.getDelayShowInterstitialFirst()
        if (delayShowInterstitialFirst != 0L) {
            val showAfterTimes = AdConfig.getAdmobInterstitialShowAfterTimes()
            // The saved time lies (showAfterTimes - delayShowInterstitialFirst) ms in the past.
            // For example, 30000 and 10000 give now - 20000, leaving 10000 ms until showAfterTimes
            // has passed since it. A delay larger than showAfterTimes puts the saved time in the
            // future.
            val timeSave = System.currentTimeMillis() - (showAfterTimes - delayShowInterstitialFirst)
            AdConfig.saveAdmobInterstitialTime(context, timeSave)
            AdConfig.saveIronSrcInterstitialTime(context, timeSave)
        } else {
            //25 seconds
            val timeSave = System.currentTimeMillis() - (AdConfig.getAdmobInterstitialShowAfterTimes() - 25000L)
            AdConfig.saveAdmobInterstitialTime(context, timeSave)
            AdConfig.saveIronSrcInterstitialTime(context, timeSave)
        }
    }

    fun processIfNoFill(loadAdError: LoadAdError, applicationContext: Context) {
        loadAdError.code
    }

    /**
     * ConfigHelper.setup runs on every call, while ConfigInitializer.init runs only on the first.
     */
    fun initOtherConfig(applicationContext: Context) {
        ConfigHelper.setup(applicationContext)
        if (!otherConfigInitialized) {
            ConfigInitializer.init(applicationContext)
            otherConfigInitialized = true
        }
    }

    fun initAdmob(applicationContext: Context) {
        if (!admobInitialized) {
            // The flag is set before the asynchronous initialize call, so a second call made
            // before completion does not start it again; the completion callback only logs.
            admobInitialized = true
            MobileAds.initialize(applicationContext) {
                Log.d("ControlAds", "initAdmob complete ")
            }
        }
    }

    fun initAdIronSource(applicationContext: Context, ironSourceAppKey: String?) {
        // A null or empty key returns before the flag is set, so a later call with a real key can
        // still initialize IronSource.
        if ((ironSourceAppKey == null || ironSourceAppKey.isEmpty())) return
        if (!ironSourceInitialized) {
            ironSourceInitialized = true
            IronSource.init(
                applicationContext, ironSourceAppKey
            ) { Log.d("ControlAds", "initAdIronSource complete ") }
            IronSource.shouldTrackNetworkState(applicationContext, true)
            ForegroundTracker.init(applicationContext)
            IronSourceHelper.init(applicationContext)
        }
    }

    fun initLogDebug(isDebug: Boolean) {
        if (isDebug) {
            DebugLog.plant(DebugLogTree())
        }
    }

    /**
     * Initializes without consent: needCheckConsent is cleared so canRequestAds reports true, then
     * AdMob, IronSource and the remaining config are started in that order.
     */
    fun initAds(
        applicationContext: Context,
        ironSourceAppKey: String?,
        enableAutoRefresh: Boolean,
    ) {
        needCheckConsent = false
        initAdmob(applicationContext)
        initAdIronSource(applicationContext, ironSourceAppKey)
        initOtherConfig(applicationContext)
        this.enableAutoRefresh = enableAutoRefresh
    }

    fun setupUnitIdAdmobWaterFall(
        applicationContext: Application,
        admobIdOpenApp: Array<String>? = null,
        admobIdInterstitial: Array<String>? = null,
        admobIdRewarded: Array<String>? = null,
        admobIdNative: Array<String>? = null,
    ) {
        Log.e("ControlAds", "setupUnitIdAdmobWaterFall admobIdOpenApp $admobIdOpenApp admobIdInterstitial $admobIdInterstitial admobIdRewarded $admobIdRewarded ")
        // Each null array leaves that manager's IDs untouched, and isSetupIdAds becomes true even
        // when every array is null.
        admobIdOpenApp?.let {
            AppOpenAdAdmob.getInstance(applicationContext).setupIdAds(it)
        }
        admobIdInterstitial?.let {
            AdmobInterstitialManager.setAdIds(it)
        }

        admobIdRewarded?.let {
            RewardedAdManager.setAdIds(it)
        }

        isSetupIdAds = true
    }

    fun initAdmobWithoutConsent(applicationContext: Context, enableAutoRefresh: Boolean) {
        needCheckConsent = false
        initAdmob(applicationContext)
        this.enableAutoRefresh = enableAutoRefresh
    }

    fun initAdsWithConsent(
        activity: Activity,
        ironSourceAppKey: String?,
        enableAutoRefresh: Boolean,
        listener: ConsentResultListener? = null
    ) {
        // needCheckConsent is set first so the canRequestAds checks below consult ConsentManager.
        needCheckConsent = true
        this.enableAutoRefresh = enableAutoRefresh
        consentManager = ConsentManager.getInstance(activity.applicationContext)
        initOtherConfig(activity.applicationContext)
        initAdIronSource(activity.applicationContext, ironSourceAppKey)
        Log.d("ControlAds", "initAdsWithConsent ${canRequestAds()}")
        // Consent already obtainable, for instance stored earlier, lets AdMob start at once and
        // the listener receive true synchronously.
        if (canRequestAds()) {
            initAdmob(activity.applicationContext)
            AdConfig.grantAnalyticsConsent(activity.applicationContext)
            //do callback
            listener?.onResult(true)
        } else {
            // While a consent form is in progress a further call returns here without starting
            // another and without ever calling its listener.
            if (!isGatheringConsent) {
                isGatheringConsent = true
                // consentManager was assigned above in this method.
                consentManager!!.gatherConsent(
                    activity,
                    consentDebugSettings
                ) { consentError ->
                    consentError?.let {
                        Log.w(
                            "gatherConsent", String.format(
                                "%s: %s",
                                it.errorCode,
                                it.message
                            )
                        )
                    }

                    // Consent has been gathered.
                    isGatheringConsent = false
                    Log.e("ControlAds", "initAdsWithConsent callback ${canRequestAds()}")
                    // A consent error is only logged. AdMob still starts if requests are now
                    // permitted, and the listener receives the re-evaluated canRequestAds result
                    // either way.
                    if (canRequestAds()) {
                        initAdmob(activity.applicationContext)
                        AdConfig.grantAnalyticsConsent(activity.applicationContext)
                    }

                    listener?.onResult(canRequestAds())
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every process event arrives here, and checking the current state limits the refresh to
        // times the process is resumed.
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && enableAutoRefresh) {
            DebugLog.log("onStateChanged application ${source.lifecycle.currentState.name}")
            NativeAdManager.refreshAds()
            AdmobInterstitialManager.preloadAd()
            RewardedAdManager.preloadAd()
            AdCacheManager.refresh()
        }
    }

    /**
     * True when a consent form or privacy options are required, or when AdMob has not been
     * initialized yet. With no ConsentManager only the initialization flag decides.
     */
    fun needToCheckConsent(): Boolean {
        if (consentManager != null) {
            if (consentManager?.isFormRequired() == true || consentManager?.isPrivacyOptionsRequired() == true) {
                return true
            }
        }

        if (!admobInitialized) {
            return true
        }
        return false
    }

    /**
     * Destroys the managers' ads and state but leaves the initialization flags set, so later init
     * calls do not restart the SDKs.
     */
    fun release(context: Application) {
        NativeAdManager.destroyAllNativeAds()
        AppOpenAdAdmob.getInstance(context).release()
        RewardedAdManager.destroy()
        AdSessionManager.reset()
        AdmobInterstitialManager.clearInterstitialAd()
        AdCacheManager.clear()
    }

}
