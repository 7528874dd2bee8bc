/*
 * Singleton that sets up and initializes the AppLovin MAX SDK, then tells the caller through a
 * callback that ads are ready. createApplovinSetting should run first so that initAdsWithConsent
 * can reuse its debug test devices and GDPR geography. initAdsInternal starts the SDK only once,
 * and onSdkInitialized records consent state when it finishes. setupAds passes unit ids to the
 * open-app, interstitial and rewarded managers, and release tears them down. The object also
 * watches the process lifecycle, so whenever the app is resumed and auto refresh is on, it asks
 * those managers to reload.
 */
package com.jaldeza.trueads.applovin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jaldeza.trueads.applovin.open.AppOpenApplovin
import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData
import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.LoadAdError
import unnamed.AdConfig
import unnamed.AdEventTracker
import unnamed.AdCacheManager
import unnamed.AdsLogger
import unnamed.ConfigHelper
import unnamed.ConfigInitializer
import unnamed.ConsentChangeListener
import unnamed.DebugLogTree
import unnamed.InterstitialAdManager
import unnamed.OnAdsReadyCallback
import unnamed.RewardedAdManager

object ControlAdsMAX : LifecycleEventObserver {

    /**
     * Written only in onSdkInitialized, for consent-requiring GDPR users: true if the network was
     * known to be offline when init finished, false if online.
     */
    var needReCheckConsent = false

    /**
     * Becomes true only inside the SDK completion callback. initAdsInternal reads it to skip
     * re-initialization and fire onReady right away.
     */
    var adsInitialized = false

    /**
     * Built by createApplovinSetting. initAdsWithConsent reuses it when present, otherwise it
     * builds a fresh instance.
     */
    var settings: AppLovinSdkSettings? = null

    /**
     * Guards ConfigInitializer.init so it runs once per process, while ConfigHelper.setup still
     * runs on every initOtherConfig call.
     */
    private var otherConfigInitialized = false

    var delayShowAds = false

    var isSetupIdAds = false

    init {
        // Runs on first access of the object and subscribes it to app-wide foreground and
        // background events, which onStateChanged handles.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Overwritten by every initAdsInternal call with its enableAlwaysReFetchWaterfallAd argument.
     */
    var enableAutoRefresh = true

    var testDeviceIds: ArrayList<String> = arrayListOf()

    var delayShowTime = 500L

    private fun notifyConsentChanged(
        applovinConsentChangeListener: ConsentChangeListener,
        error: AppLovinCmpError?
    ) {
        applovinConsentChangeListener.onConsentChanged(error)
    }

    private fun onSdkInitialized(
        isNeedConsent: Boolean,
        context: Context,
        onAdsReady: (OnAdsReadyCallback)?,
        appLovinSdkConfiguration: AppLovinSdkConfiguration,
    ) {
        adsInitialized = true
        // Check whether the initialization configuration indicates GDPR law applies.
        if (isNeedConsent &&
            appLovinSdkConfiguration.consentFlowUserGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
        ) {
            // If the LiveData has no value yet, needReCheckConsent keeps its previous value.
            NetworkLiveData.get().value?.let { networkState ->
                needReCheckConsent = !networkState.isConnected()
            }
        }
        if (isNeedConsent) {
            AdConfig.grantAnalyticsConsent(context)
        }

        val isRequestCheckConsent =
            NetworkLiveData.get().value
        Log.e(
            "ControlAdsMAX",
            "onInitApplovinCompleted Network connected ${isRequestCheckConsent?.isConnected()}"
        )

        // Fires for every geography, after the consent bookkeeping above.
        onAdsReady?.onReady()
    }


    /**
     * Stores the next allowed interstitial time. A zero first-show delay stores a flat 25000.
     * Otherwise it stores now + (first delay − show-after interval), so 30000 and 20000 at time T
     * give T + 10000.
     */
    fun configDelayShowAdsInterApplovin(context: Context) {
        val showInterFirst = AdConfig.getDelayShowInterstitialFirst()
        if (showInterFirst == 0L) {
            AdConfig.saveApplovinInterstitialTime(context, 25000L)
        } else {
            val saveLastTimeShow =
                AdConfig.getApplovinInterstitialShowAfterTimes()
            val lastTimeShow =
                (showInterFirst - saveLastTimeShow) + System.currentTimeMillis()
            AdConfig.saveApplovinInterstitialTime(context, lastTimeShow)
        }
    }

    fun createApplovinSetting(
        applicationContext: Context,
        isDebugMode: Boolean,
        isDebugGdpr: Boolean? = null,
        debugDeviceIds: List<String>? = null
    ) {
        // Each call replaces any earlier settings object, so earlier changes are lost.
        settings = AppLovinSdkSettings(applicationContext)

        if (isDebugMode) {
            debugDeviceIds?.let {
                // Test ids are replaced only in debug mode and only when a list is passed.
                settings!!.testDeviceAdvertisingIds.clear()
                settings!!.testDeviceAdvertisingIds = it
            }
            // Handle GDPR
            isDebugGdpr?.let {
                // Null leaves the SDK's default debug geography, true forces GDPR, and false
                // forces OTHER.
                if (it) {
                    settings!!.termsAndPrivacyPolicyFlowSettings.debugUserGeography =
                        AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
                } else {
                    settings!!.termsAndPrivacyPolicyFlowSettings.debugUserGeography =
                        AppLovinSdkConfiguration.ConsentFlowUserGeography.OTHER
                }
            }
        }
    }

    fun initAdsInternal(
        applicationContext: Context,
        settings: AppLovinSdkSettings,
        needInitOtherConfigs: Boolean = true,
        isNeedConsent: Boolean,
        enableAlwaysReFetchWaterfallAd: Boolean,
        onAdsReady: (OnAdsReadyCallback)? = null
    ) {
        if (needInitOtherConfigs) {
            initOtherConfig(applicationContext)
        }
        enableAutoRefresh = enableAlwaysReFetchWaterfallAd
        Log.d(
            "ControlAdsMAX",
            "initAdsInternal Network connected adsInitialized $adsInitialized"
        )

        // Forces verbose logging and the "max" mediation provider, then hands the finished
        // configuration to onSdkInitialized on completion.
        if (!adsInitialized) {
            settings.isVerboseLogging = true
            val sdk = AppLovinSdk.getInstance(settings, applicationContext)
            sdk.mediationProvider = "max"
            sdk.initializeSdk { configuration ->
                onSdkInitialized(
                    isNeedConsent,
                    applicationContext,
                    onAdsReady,
                    configuration
                )
            }
        } else {
            // Already initialized, so the callback runs synchronously without touching the SDK.
            onAdsReady?.onReady()
        }
    }

    /**
     * Requests consent if needed.
     */
    fun initAdsWithConsent(
        applicationContext: Context,
        privacyPolicyUrl: String? = null,
        termsOfServiceUrl: String? = null,
        enableAlwaysReFetchWaterfallAd: Boolean,
        onAdsReady: (OnAdsReadyCallback)? = null
    ) {
        // Prefers the settings from createApplovinSetting so their debug options carry into
        // initialization.
        val settings = ControlAdsMAX.settings ?: AppLovinSdkSettings(applicationContext)
        privacyPolicyUrl?.let {
            // The terms and privacy flow is enabled only when a privacy URL is given. A terms URL
            // alone is stored without enabling the flow.
            settings.termsAndPrivacyPolicyFlowSettings.isEnabled = true
            settings.termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(Uri.parse(it))
        }

        termsOfServiceUrl?.let { tos ->
            settings.termsAndPrivacyPolicyFlowSettings.setTermsOfServiceUri(Uri.parse(tos))
        }
        initAdsInternal(
            applicationContext,
            settings,
            needInitOtherConfigs = true,
            isNeedConsent = true,
            enableAlwaysReFetchWaterfallAd = enableAlwaysReFetchWaterfallAd,
            onAdsReady = onAdsReady
        )
    }

    /**
     * Initializes ads without requesting consent.
     */
    fun initAdsWithoutConsent(
        applicationContext: Context,
        enableAlwaysReFetchWaterfallAd: Boolean,
        onAdsReady: (OnAdsReadyCallback)? = null
    ) {
        // Uses fresh settings, ignoring the stored debug settings. It skips initOtherConfig, and
        // with isNeedConsent false, analytics consent is never granted here.
        val settings = AppLovinSdkSettings(applicationContext)
        initAdsInternal(
            applicationContext,
            settings,
            needInitOtherConfigs = false,
            isNeedConsent = false,
            enableAlwaysReFetchWaterfallAd = enableAlwaysReFetchWaterfallAd,
            onAdsReady = onAdsReady
        )
    }

    fun initLogDebug(isDebugMode: Boolean) {
        if (isDebugMode) {
            AdsLogger.plant(DebugLogTree())
        }
    }

    fun initOtherConfig(
        applicationContext: Context
    ) {
        ConfigHelper.setup(applicationContext)
        if (!otherConfigInitialized) {
            ConfigInitializer.init(applicationContext)
            otherConfigInitialized = true
        }
    }

    /**
     * Refreshes ads when the app is resumed and auto refresh is enabled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Tests the current state, not the event type, so any event delivered while resumed
        // triggers the reloads, in the order tracker, interstitial, rewarded, cache.
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            && enableAutoRefresh
        ) {
            AdsLogger.debug("onStateChanged application ${source.lifecycle.currentState.name}")
            AdEventTracker.reloadIfNeeded()
            InterstitialAdManager.reloadIfNeeded()
            RewardedAdManager.preloadAd()
            AdCacheManager.refresh()
        }
    }

    fun processIfNoFill(loadAdError: LoadAdError, applicationContext: Context) {
        loadAdError.code
    }

    fun showAppLovinConsentFlow(
        activity: Activity,
        applovinConsentChangeListener: ConsentChangeListener
    ) {
        val sdk = AppLovinSdk.getInstance(activity.applicationContext)
        // Only users the SDK classed as GDPR see the consent dialog. For everyone else the
        // listener is never called.
        if (sdk.configuration.consentFlowUserGeography == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
            AppLovinSdk.getInstance(activity.applicationContext)
                .cmpService
                .showCmpForExistingUser(
                    activity
                ) { error -> notifyConsentChanged(applovinConsentChangeListener, error) }
        }
    }

    fun release(context: Application) {
        // Releases the tracker, the open-app ad, the rewarded and interstitial managers, and the
        // cache.
        AdEventTracker.release()
        AppOpenApplovin.getInstance(context).release()
        RewardedAdManager.destroy()
        InterstitialAdManager.release()
        AdCacheManager.clear()
    }

    fun setupAds(
        application: Application,
        openAppIds: Array<String>? = null,
        interstitialIds: Array<String>? = null,
        rewardedIds: Array<String>? = null
    ) {
        Log.e(
            "ControlAdsMAX",
            "setupUnitIdAdmobWaterFall applovinIdOpenApp $openAppIds applovinIdInterstitial $interstitialIds applovinIdRewarded $rewardedIds "
        )

        // A null array leaves that manager's existing ids untouched.
        openAppIds?.let { ids ->
            AppOpenApplovin.getInstance(application).setupIdAds(ids)
        }
        interstitialIds?.let { ids ->
            InterstitialAdManager.setupIdAds(ids)
        }
        rewardedIds?.let { ids ->
            RewardedAdManager.setAdIds(ids)
        }
        // Set even when all three arrays are null.
        isSetupIdAds = true
    }
}
