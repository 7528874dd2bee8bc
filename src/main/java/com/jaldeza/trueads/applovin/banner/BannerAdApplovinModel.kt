/*
 * Keeps one AppLovin MAX banner view per instance and drives its loading, placement, show counting
 * and teardown. setupAds builds the view once and moves it into a container; requestAds starts a
 * load, and maxAdViewAdListener updates isLoading and isLoadedFirstTime. Observing the container's
 * view-tree lifecycle counts shows on resume and destroys the view on DESTROYED, while
 * AdsLifeCycleObserver on the activity calls release.
 */
package com.jaldeza.trueads.applovin.banner

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.ads.nativetemplates.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import unnamed.AdConfig
import unnamed.AdCacheManager
import unnamed.AdsLifeCycleListener
import unnamed.AdsLogger
import unnamed.ShowBannerAdsApplovinListener

class BannerAdApplovinModel : LifecycleEventObserver, AdsLifeCycleListener {

    /**
     * Shows counted so far; onAdLoaded counts a show only while this is still zero.
     */
    var countShow = 0L
    var weakContextActivity: WeakReference<Context>? = null
    /**
     * True after onAdLoaded and reset by requestAds, release and DESTROYED. While it is false, no
     * show is counted and further loads may be requested.
     */
    var isLoadedFirstTime = false
    /**
     * Set when setupAds receives a different activity. release then only clears it, so the first
     * onActivityDestroyed after a switch keeps mAdView.
     */
    var isNewContext = false
    var mAdView: MaxAdView? = null
    /**
     * Blocks overlapping loadAd calls; it is cleared on load success or failure, on release and on
     * DESTROYED.
     */
    private var isLoading = false
    var isCollapsible = false
    var mIdsBannerAd: String = ""
    var adsLifeCycleObserver = AdsLifeCycleObserver(this)

    private var showBannerAdsApplovinListener: ShowBannerAdsApplovinListener? = null
    /**
     * A single instance, so the remove-then-add in setupLifeCycle never registers it twice on one
     * container.
     */
    private val viewAttachStateListener = ViewAttachStateListener()

    /**
     * Counts a show only if the container's lifecycle owner is at least RESUMED, the container is
     * visible on screen and an ad has loaded. It returns at once if the view has no parent.
     */
    private fun countBannerShow() {
        val layout = (mAdView?.parent ?: return) as ViewGroup
        val lifecycleOwner = layout.findViewTreeLifecycleOwner()

        val isRemainShow = lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        val isShown = layout.isShown

        if (isRemainShow && isShown && isLoadedFirstTime) {
            countShow += 1
            AdsLogger.log("countBannerShow $countShow")

            layout.context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("show_ad_banner_applovin", null)
            }
        }
    }

    /**
     * Handles the container's view-tree lifecycle. Every event that targets RESUMED counts a show
     * under the same conditions as countBannerShow, so each resume after a pause adds one.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdsLogger.log("onStateChanged ${event.targetState.name}")
        val layout = mAdView?.parent ?: return

        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)
            && (layout as ViewGroup).isShown
            && isLoadedFirstTime
        ) {
            countShow += 1
            AdsLogger.log("countBannerShow $countShow")

            layout.context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("show_ad_banner_applovin", null)
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            isLoadedFirstTime = false
            isLoading = false
            destroy()
            if (layout is ViewGroup) {
                layout.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
            }
        }
    }

    override fun onActivityResumed() {
    }

    override fun onActivityStarted() {
    }

    /**
     * Requests only while a view exists and no ad has loaded since the last reset; requestAds
     * applies its own guards.
     */
    fun checkToRefreshAds() {
        if (mAdView != null && !isLoadedFirstTime) {
            requestAds()
        }
    }

    fun destroy() {
        Log.d("BannerAdApplovin", "destroy banner")
        mAdView?.destroy()
        mAdView = null
    }

    /**
     * Every connected emission during the owner's lifetime requests a load until one succeeds;
     * isLoading stops duplicate requests.
     */
    fun loadBannerApplovinDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        NetworkLiveData.get().observe(lifecycleOwner) {
            if (it.isConnected) {
                if (!isLoadedFirstTime) {
                    requestAds()
                }
            }
        }
    }

    override fun onActivityDestroyed() {
        AdsLogger.log("onActivityDestroyed")
        release()
    }

    /**
     * For example, setupAds(A) then setupAds(B) sets isNewContext. A's destruction only clears the
     * flag, while B's destruction destroys the view and removes its cache entry.
     */
    fun release() {
        Log.d("BannerAdApplovin", "release banner")
        if (!isNewContext) {
            isLoadedFirstTime = false
            isLoading = false
            destroy()
            mAdView = null
            AdCacheManager.remove(mIdsBannerAd)
        } else {
            isNewContext = false
        }
    }

    fun requestAds() {
        Log.d(
            "BannerAdAdmob",
            "requestAds BannerAdApplovin mAdView $mAdView idBanner $mIdsBannerAd isLoading $isLoading"
        )

        if (mAdView == null) {
            return
        }
        if (!AdConfig.isEnabledFor(mIdsBannerAd)) {
            return
        }
        if (isLoading) {
            return
        }
        isLoadedFirstTime = false
        isLoading = true
        mAdView?.loadAd()
    }

    /**
     * With no container, the view is built but not placed. addViewBannerLater returns true, so a
     * load starts at once.
     */
    fun setupAds(
        activity: Activity,
        idBanner: String,
        isCollapsible: Boolean
    ) {
        setupAds(activity, null, idBanner, false, isCollapsible, null)
    }

    fun setupAds(
        activity: Activity,
        layoutBannerApplovin: FrameLayout?,
        idBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean = false,
        showBannerAdsApplovinListener: ShowBannerAdsApplovinListener?
    ) {
        if (idBanner.isEmpty()) {
            return
        }
        mIdsBannerAd = idBanner
        weakContextActivity?.let {
            isNewContext = activity != it.get()
            weakContextActivity = WeakReference(activity)
        } ?: run {
            weakContextActivity = WeakReference(activity)
        }
        // The view is built once per instance until destroy(), so the ad unit and size come from
        // the first call; later calls only move the view.
        if (mAdView == null) {
            // The ad unit id is read from the string resource named by idBanner, falling back to
            // an empty string if the lookup fails.
            val adUnitId = try {
                activity.getString(with(Utils) { activity.resIdByName(mIdsBannerAd, "string") })
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            mAdView = MaxAdView(adUnitId, activity)
            mAdView?.run {
                //Set listener
                setListener(maxAdViewAdListener)
                //Set size for banner
                val heightDp = if (AppLovinSdkUtils.isTablet(activity)) 90 else 50
                val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)
                // The adaptive height comes from the banner format's adaptive size for this
                // activity. The fixed width of 400 is passed as a local extra parameter.
                val adaptiveSizeHeightPx = if (isAdaptive) {
                    val width = 400

                    val adaptiveSizeDp =
                        MaxAdFormat.BANNER.getAdaptiveSize(activity).height
                    val adaptiveSizeHeightPx_ = AppLovinSdkUtils.dpToPx(activity, adaptiveSizeDp)
                    AdsLogger.log("init Ads isAdaptive  heightDp $adaptiveSizeDp ")

                    setExtraParameter("adaptive_banner", "true")
                    setLocalExtraParameter("adaptive_banner_width", width)
                    adFormat.getAdaptiveSize(width, activity).height
                    adaptiveSizeHeightPx_
                } else {
                    heightPx
                }
                //Set layout params
                layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adaptiveSizeHeightPx)
            }
        }
        if (addViewBannerLater(activity, layoutBannerApplovin, showBannerAdsApplovinListener)) {
            checkToRefreshAds()
        }

        // Removing first keeps a single registration when setupAds runs again with the same
        // activity. Non-AppCompat activities get no release on destroy.
        if (activity is AppCompatActivity) {
            activity.lifecycle.removeObserver(adsLifeCycleObserver)
            activity.lifecycle.addObserver(adsLifeCycleObserver)
        }

        AdsLogger.log("setupAds frameLayoutBanner $mAdView ")
    }

    fun addViewBannerLater(
        activity: Activity,
        layoutBannerApplovin: FrameLayout?,
        showBannerAdsApplovinListener: ShowBannerAdsApplovinListener?
    ): Boolean {
        if (layoutBannerApplovin == null)
            return true

        // The container's tag is checked against the banner type. A disabled container is hidden
        // and the view stays where it was.
        if (AdConfig.isDisabled(layoutBannerApplovin.tag?.toString(), "banner")) {
            Log.e("BannerAdApplovin", "banner ads ${layoutBannerApplovin.tag} is disable")
            layoutBannerApplovin.visibility = View.GONE
            return false
        }

        AdsLogger.log("addViewBannerLater frameLayoutBanner ${layoutBannerApplovin.hashCode()} ")
        if (mAdView != null) {
            // Moving the view clears every child of its old parent, not only the ad, since a view
            // can have just one parent.
            if (mAdView?.parent != null) {
                (mAdView?.parent as? ViewGroup)?.removeAllViews()
            }
            layoutBannerApplovin.addView(mAdView, mAdView!!.layoutParams)
            //Detect when the user sees that view
            setupLifeCycle(layoutBannerApplovin)
        }
        return true
    }

    /**
     * Re-adding the observer replays the lifecycle's events, which counts a show when resumed.
     */
    private fun setupLifeCycle(layoutBannerApplovin: FrameLayout) {
        //Detect when the user sees that view
        layoutBannerApplovin.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        layoutBannerApplovin.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        layoutBannerApplovin.removeOnAttachStateChangeListener(viewAttachStateListener)
        layoutBannerApplovin.addOnAttachStateChangeListener(viewAttachStateListener)
    }

    val maxAdViewAdListener = object : MaxAdViewAdListener {
        override fun onAdExpanded(maxAd: MaxAd) {}

        override fun onAdCollapsed(maxAd: MaxAd) {}

        // The first load counts a show at once if the container is visible and resumed; after
        // that, shows count only on resume. Example: a load while resumed gives countShow 1, a
        // reload adds nothing, and the next resume gives 2.
        override fun onAdLoaded(maxAd: MaxAd) {
            Log.d("BannerAdApplovin", "onAdLoaded ")
            isLoading = false
            isLoadedFirstTime = true
            if (countShow == 0L) {
                countBannerShow()
            }
            showBannerAdsApplovinListener?.let {
            }
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
        }

        override fun onAdHidden(maxAd: MaxAd) {}

        override fun onAdClicked(maxAd: MaxAd) {
            showBannerAdsApplovinListener?.let {
            }
            mAdView?.context?.let {
                FirebaseAnalytics.getInstance(it).logEvent("click_ad_banner_applovin", null)
            }
        }

        // Clearing isLoading lets the next requestAds retry, such as one from the network
        // observer, because isLoadedFirstTime stays false.
        override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
            Log.e("BannerAdApplovin", "onAdFailedToLoad ${maxError.message}")
            isLoading = false
            showBannerAdsApplovinListener?.let {
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        }
    }

    fun startAutoRefresh() {
        mAdView?.startAutoRefresh()
    }

    fun stopAutoRefresh() {
        mAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        mAdView?.stopAutoRefresh()
    }
}
