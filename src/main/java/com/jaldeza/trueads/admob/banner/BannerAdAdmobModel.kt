/*
 * Keeps one reusable AdMob banner AdView that moves between FrameLayout containers and activities.
 * setupAds creates and configures the AdView once. It then calls addViewBannerLater, which moves
 * the AdView into the given layout and hooks that layout's view-tree lifecycle and attach
 * listener. Finally checkToRefreshAds requests a load if none has succeeded yet. The flags
 * isLoading and isLoadedFirstTime are shared by requestAds and the AdListener callbacks, and they
 * gate repeat requests and show counting. Shows are logged to FirebaseAnalytics from the first
 * load or from later resume events, and release tears everything down when the hosting activity is
 * destroyed.
 */
package com.jaldeza.trueads.admob.banner

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jaldeza.trueads.admob.ControlAds
import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.ads.nativetemplates.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import java.util.UUID
import unnamed.AdCacheManager
import unnamed.AdConfig
import unnamed.AdsLifeCycleListener
import unnamed.AdsLogger
import unnamed.BannerAdListener

class BannerAdAdmobModel : LifecycleEventObserver, AdsLifeCycleListener {

    var isCollapsible = false
    /**
     * Counts banner shows. It is incremented by countBannerShow and by resume events in
     * onStateChanged.
     */
    var countShow = 0L
    /**
     * Is true from loadAd until onAdLoaded or onAdFailedToLoad, or until loadAd throws, and blocks
     * overlapping requests.
     */
    private var isLoading = false
    /**
     * Is set by onAdLoaded and cleared by requestAds, forceReloadAds and release. While it is
     * false, checkToRefreshAds and the network observer may request again.
     */
    var isLoadedFirstTime = false
    /**
     * Decides whether the next request asks for a collapsible banner. onAdLoaded clears it, so
     * only the first load after setup or a forced reload can be collapsible.
     */
    var loadAdsColapsible = false
    /**
     * setupAds sets this when it is given a different activity. The next release then only clears
     * the flag and keeps the AdView.
     */
    var isNewContext = false
    var weakContextActivity: WeakReference<Context>? = null
    var mIdsBannerAd = ""
    var adsLifeCycleObserver = AdsLifeCycleObserver(this)
    private var showBannerAdsAdmobListener: BannerAdListener? = null
    private var mAdView: AdView? = null
    private val attachStateListener = AttachStateListener()

    /**
     * Counts a show only if the AdView's container has a RESUMED view-tree lifecycle, is shown,
     * and an ad has loaded.
     */
    private fun countBannerShow() {
        mAdView?.let { adView ->
            (adView.parent as ViewGroup?)?.let { group ->
                group.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && group.isShown && isLoadedFirstTime) {
                        countShow++
                        AdsLogger.log("countBannerShow $countShow")
                        group.context?.let {
                            FirebaseAnalytics.getInstance(it).logEvent("show_ad_banner_admob", null)
                        }
                    }
                }
            }

        }
    }

    /**
     * Worked example: a layout not yet measured has width 0. On a 1080 px screen with density
     * 2.75, the ad width is 1080 / 2.75 = 392 dp after truncation.
     */
    private fun getAdSize(
        activity: Activity,
        layout: FrameLayout
    ): AdSize {
        // Use the layout width for the ad width, falling back to the screen width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = layout.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }


        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun setupLifeCycle(layout: FrameLayout) {
        // Removing and re-adding makes the lifecycle replay events up to its current state, which
        // counts a show when resumed.
        layout.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        layout.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        // Removing first keeps the same listener from being registered twice on one layout.
        layout.removeOnAttachStateChangeListener(attachStateListener)
        layout.addOnAttachStateChangeListener(attachStateListener)

    }

    /**
     * Returns false only when AdConfig disables the layout's tag. A null layout returns true, so
     * the caller still refreshes.
     */
    fun addViewBannerLater(
        activity: Activity,
        layout: FrameLayout?,
        showBannerAdsAdmobListener: BannerAdListener?
    ): Boolean {
        layout ?: return true
        if (AdConfig.isDisabled(layout.tag?.toString(), "banner")) {
            Log.e("BannerAdAdmob", "banner ads " + layout.tag + " is disable")
            layout.visibility = View.GONE
            return false
        }
        AdsLogger.log("addViewBannerLater frameLayoutBanner " + layout.hashCode() + " ")

        mAdView?.let {
            (it.parent as? ViewGroup)?.removeAllViews()
            layout.addView(it)

            setupLifeCycle(layout)
            this.showBannerAdsAdmobListener = showBannerAdsAdmobListener
            // A newly supplied listener is told at once about an ad that has already loaded.
            if (isLoadedFirstTime) showBannerAdsAdmobListener?.onAdLoaded()
        }

        return true
    }

    fun checkToRefreshAds() {
        if (mAdView != null && !isLoadedFirstTime) {
            requestAds()
        }
    }

    fun destroy() {
        Log.d("BannerAdAdmob", "destroy banner")
        mAdView?.destroy()
    }

    /**
     * Clearing isLoadedFirstTime lets checkToRefreshAds pass. requestAds still refuses while a
     * load is in flight.
     */
    fun forceReloadAds(loadAdsColapsible: Boolean) {
        isLoadedFirstTime = false
        this.loadAdsColapsible = loadAdsColapsible
        checkToRefreshAds()
    }

    fun loadBannerAdmobDetectInternet(context: Context, lifecycleOwner: LifecycleOwner) {
        // Each connected emission before the first successful load triggers a request, and
        // requestAds drops duplicates while isLoading is true.
        NetworkLiveData.get().observe(lifecycleOwner) {
            if (it.isConnected && !isLoadedFirstTime) {
                requestAds()
            }
        }
    }

    /**
     * Reached through adsLifeCycleObserver, which setupAds registers on an AppCompatActivity.
     */
    override fun onActivityDestroyed() {
        AdsLogger.log("onActivityDestroyed")
        release()
    }

    override fun onActivityResumed() {
        //EMPTY
    }

    override fun onActivityStarted() {
        //EMPTY
    }

    fun onPause() {
        mAdView?.pause()
    }

    fun onResume() {
        mAdView?.resume()
    }

    /**
     * Acts only while the AdView has a parent. On a resume event it counts a show and returns. On
     * destroy it stops observing that owner, and destroys the AdView if the owner is its parent's.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdsLogger.log("onStateChanged " + event.targetState.name)
        mAdView?.parent?.let { parent ->
            if (event.targetState.isAtLeast(Lifecycle.State.RESUMED) && (parent as ViewGroup).isShown && isLoadedFirstTime) {
                countShow++
                AdsLogger.log("countBannerShow $countShow")
                parent.context?.let {
                    FirebaseAnalytics.getInstance(it).logEvent("show_ad_banner_admob", null)
                }
                // Returning here means a resume event never reaches the destroy branch.
                return
            }
            if (event.targetState == Lifecycle.State.DESTROYED) {
                (parent as? ViewGroup)?.let {
                    // The AdView is destroyed only if the dying owner is the one its current
                    // container belongs to, so a banner already moved elsewhere survives. The
                    // observer is removed either way.
                    if (it.findViewTreeLifecycleOwner() == source) destroy()
                }
                source.lifecycle.removeObserver(this)

            }
        }
    }

    /**
     * Example: setupAds with activity B while activity A still lives sets isNewContext. When A is
     * destroyed, release only resets the flag and leaves B's AdView intact.
     */
    fun release() {
        Log.d("BannerAdAdmob", "release banner mIdsBannerAd : $mIdsBannerAd isNewContext : $isNewContext")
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
        Log.d("BannerAdAdmobModel", "requestAds BannerAdAdmob canRequestAds" + ControlAds.canRequestAds() + " mAdView " + mAdView + " idBanner " + mIdsBannerAd + " isCollapsible " + isCollapsible)
        if (mAdView != null && ControlAds.canRequestAds() && !isLoading ) {
            // Returns before touching any flag, so a disabled id leaves the loading state as it
            // was.
            if(!AdConfig.isEnabledFor(mIdsBannerAd)) return
            isLoadedFirstTime = false
            isLoading = true
            val extras = Bundle()
            // The collapsible extras are added only when both the configuration and the
            // pending-request flag allow them.
            if (isCollapsible && loadAdsColapsible) {
                extras.putString("collapsible", "bottom")
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            }

            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            try {
                mAdView?.loadAd(adRequest)
            } catch (e: Exception) {
                // Resetting the flag here keeps a throwing loadAd from blocking every later
                // request.
                isLoading = false
            }
        }
    }

    fun setupAds(
        activity: Activity,
        layout: FrameLayout?,
        admobIdBanner: String,
        isAdaptive: Boolean,
        isCollapsible: Boolean = false,
        bannerAdsAdmobListener: BannerAdListener?
    ) {
        // The first call only stores the activity. A cleared reference makes get() return null,
        // which also counts as a new context.
        weakContextActivity?.let {
            isNewContext = activity != it.get()
            weakContextActivity = WeakReference(activity)
        } ?: run {
            weakContextActivity = WeakReference(activity)
        }
        mIdsBannerAd = admobIdBanner

        AdsLogger.log("setupAds frameLayoutBanner " + mAdView + " ")
        this.isCollapsible = isCollapsible

        layout?.let { frame ->
            AdConfig.findRecord(frame.tag?.toString(), "banner")?.let {
                // A record matched by the layout tag can only turn collapsible off, never on.
                this.isCollapsible = isCollapsible && it.isCollapsible

            }
        }

        // A first setup asks for a collapsible banner, while reuse after a successful load does
        // not.
        loadAdsColapsible = !isLoadedFirstTime
        // The AdView is built once. Later calls reuse it, keeping its original unit id, size and
        // listener, until release sets it back to null.
        if (mAdView == null) {
            mAdView = AdView(activity)
            mAdView?.adUnitId = try {
                // admobIdBanner names a string resource whose value becomes the unit id. A failed
                // lookup is caught and its stack trace printed.
                activity.getString(with(Utils) { activity.resIdByName(admobIdBanner, "string") })
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            // An adaptive size uses the layout width. Without a layout, the screen width is used.
            if (isCollapsible || isAdaptive) {
                mAdView?.setAdSize(getAdSize(activity, layout ?: FrameLayout(activity)))
            } else {
                mAdView?.setAdSize(AdSize.BANNER)
            }

            // The callbacks read showBannerAdsAdmobListener when they fire, so they notify
            // whichever listener addViewBannerLater stored last.
            mAdView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    showBannerAdsAdmobListener?.onAdClicked()
                    mAdView?.let {
                        it.context?.let {
                            FirebaseAnalytics.getInstance(it).logEvent("click_ad_banner_admob", null)
                        }
                    }
                }

                override fun onAdImpression() {
                }

                override fun onAdClosed() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("BannerAdAdmob", "onAdFailedToLoad " + adError.message)
                    isLoading = false
                    showBannerAdsAdmobListener?.onAdFailedToLoad()
                }


                override fun onAdLoaded() {
                    Log.d("BannerAdAdmob", "onAdLoaded ")
                    isLoading = false
                    isLoadedFirstTime = true
                    loadAdsColapsible = false
                    // Only the first load counts a show here. Later shows are counted by resume
                    // events in onStateChanged.
                    if (countShow == 0L) {
                        countBannerShow()
                    }
                    showBannerAdsAdmobListener?.onAdLoaded()
                }

                override fun onAdOpened() {
                }
            }

            // Only an AppCompatActivity gets the observer, so for other activities
            // onActivityDestroyed and release are not triggered from here.
            val owner = activity as? AppCompatActivity
            owner?.let {
                it.lifecycle.removeObserver(adsLifeCycleObserver)
                it.lifecycle.addObserver(adsLifeCycleObserver)
            }
        }
        if (addViewBannerLater(activity, layout, bannerAdsAdmobListener)) checkToRefreshAds()

    }

    /**
     * Has no layout, uses a fixed BANNER size unless collapsible, and has no listener.
     * addViewBannerLater returns true for the null layout, so a load is still requested.
     */
    fun setupAds(
        activity: Activity,
        admobIdBanner: String,
        isCollapsible: Boolean
    ) {
        setupAds(activity, null, admobIdBanner, false, isCollapsible, null)
    }

}
