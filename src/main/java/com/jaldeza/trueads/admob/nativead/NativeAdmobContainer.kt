/*
 * Binds a loaded AdMob native ad, or a locally bundled fallback item, into a host FrameLayout, and
 * keeps it in step with the host's lifecycle, window attachment and visibility. After a load,
 * addViewToContainer fills the NativeAdView's headline, media, body, call-to-action and icon. It
 * also turns the shimmer placeholder off and asks NativeAdManager whether this slot may show.
 * setupLifeCycle stores the model and registers the lifecycle observer and attach listener that
 * log impressions, release the ad on destroy and hand display back to NativeAdManager. A priority
 * above zero turns on show/hide coordination with the manager across slots; Firebase events record
 * shows and clicks under the frame's tag.
 */
package com.jaldeza.trueads.admob.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.AdsLayoutWrap
import com.google.android.ads.nativetemplates.CheckTouchableLayout
import com.google.android.ads.nativetemplates.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ads.nativetemplates.VisibleChangeListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.AdConfig
import unnamed.AdViewIds
import unnamed.CustomViewModel
import unnamed.AdsLogger as DebugLog
import unnamed.NativeAdListener
import unnamed.NativeAdManager
import unnamed.NativeAdModel
import unnamed.StringRes

/**
 * Being a data class, equals, hashCode and copy cover only the six constructor properties;
 * priority, state flags, counters and the background map in the body are ignored by them.
 */
data class NativeAdmobContainer(
    var idView: Int = 0,
    var parentFrameLayoutNative: FrameLayout? = null,
    var typeAdsNative: Int = 1,
    var isMediaView: Boolean = false,
    var enableAdsLocal: Boolean = true,
    var listener: NativeAdListener? = null,
) : LifecycleEventObserver, VisibleChangeListener {
    /**
     * Copied from the host TemplateView or AdsLayoutWrap in addViewToContainer, when a loaded ad
     * arrives; any other host leaves it at its previous value, 0 by default. Only values above
     * zero make this slot take part in NativeAdManager's show/hide coordination.
     */
    var priority: Int = 0
    var nativeAdmobCustomViewModel: CustomViewModel?
        get() = null
        set(value) {}
    /**
     * Set by setupLifeCycle; onStateChanged and releaseAdView do nothing while it is null.
     */
    var nativeAdModel: NativeAdModel? = null
    /**
     * Written by the attach listener from setupLifeCycle and refreshed in addViewToContainer; read
     * by isShownAds.
     */
    var isAttachToWindow = false
    /**
     * Frame visibility seen at the end of the previous onVisibilityChanged, so that a show is
     * logged only when the frame goes from not visible to visible.
     */
    var currentVisibleState = false
    /**
     * Original child backgrounds keyed by view id, captured once by saveCurrentBgChildren and put
     * back when the custom shimmer is hidden.
     */
    var hashMapBg = HashMap<Int, Drawable?>()
    /**
     * When true, a DESTROYED lifecycle event destroys the NativeAdView and releases the model for
     * idView.
     */
    var autoRelease = true
    /**
     * When false, the custom shimmer is shown without animation, whatever enableAnimation asks
     * for.
     */
    var shimmerAnimation = true
    var countShowed = 0L
    /**
     * Wall-clock millis taken when a loaded ad is bound; passed to every NativeAdManager call from
     * this container.
     */
    var lastTimeShow = 0L

    val tag: String?
        get() = parentFrameLayoutNative?.tag?.toString()

    /**
     * Records a show only when both the frame and its parent are VISIBLE and the model holds an
     * ad. It marks the model shown, bumps countShowed and logs a Firebase event named with the
     * frame's tag. A missing parent or frame ends it silently.
     */
    private fun logShowAds() {
        val parentContainer = parentFrameLayoutNative?.parent ?: return
        val currentFrame = parentFrameLayoutNative ?: return
        // The parent is cast to ViewGroup without a check; a View parent of a FrameLayout is a
        // ViewParent, and this cast assumes it is also a ViewGroup.
        if ((parentContainer as ViewGroup).visibility == View.VISIBLE && currentFrame.visibility == View.VISIBLE) {
            if (nativeAdModel?.nativeAd != null) {
                nativeAdModel?.markShown()
                countShow()
                val context = parentFrameLayoutNative?.context
                if (context != null) {
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    mFirebaseAnalytics.logEvent(
                        "show_ad_native_admob_${parentFrameLayoutNative?.tag}", null
                    )
                }
            }
        }
    }

    /**
     * Logs a click event with the model's adId, but only when the host is a CheckTouchableLayout
     * that reports a click.
     */
    fun checkViewClicked() {
        parentFrameLayoutNative?.let {
            if (it is CheckTouchableLayout) {
                val touchableView = it as CheckTouchableLayout
                if (touchableView.checkClicked()) {
                    // This return comes before resetTouch, so an invisible frame keeps whatever
                    // touch state checkClicked reported.
                    if (it.visibility != View.VISIBLE) return
                    val context = it.context
                    if (context != null) {
                        DebugLog.log("checkViewClicked ${it.hashCode()}  ${it.tag}")
                        val bundle = Bundle()
                        bundle.putString("id_ads", nativeAdModel?.adId)
                        FirebaseAnalytics.getInstance(context)
                            .logEvent("click_ad_native_admob_${it.tag}", bundle)

                    }
                    touchableView.resetTouch()
                }
            }
        }
    }

    /**
     * Clears the text and image of each asset view that is present; media children are removed
     * rather than hidden.
     */
    private fun resetNativeAds(adView: NativeAdView) {
        adView.headlineView?.let {
            (it as TextView).text = ""
        }
        adView.mediaView?.let { mediaView ->
            mediaView.removeAllViews()
        }
        adView.bodyView?.let {
            (it as TextView).text = ""
        }
        adView.callToActionView?.let {
            (it as TextView).text = ""
        }
        adView.iconView?.let {
            (it as ImageView).setImageDrawable(null)
        }
    }

    /**
     * Fills a NativeAdView with the model's ad, or with a local fallback when there is none, then
     * adds it to the frame. refresh=true keeps the views already in place and reports
     * onAdRefreshed instead of onAdLoaded. A NativeAdView already inside the frame replaces
     * mAdView, so repeated loads rebind the same view instead of stacking new ones.
     */
    fun addViewToContainer(mAdView: NativeAdView, model: NativeAdModel?, refresh: Boolean = false) {
        var adView = mAdView
        // Reuse the NativeAdView already inside the container, if any
        var container = parentFrameLayoutNative
        container?.let {
            val nadview = it.children.firstOrNull {
                it is NativeAdView
            }
            nadview?.let {
                adView = it as NativeAdView
            }
        }
        val containerId = parentFrameLayoutNative?.hashCode() ?: 0
        val tag = parentFrameLayoutNative?.tag
        val adhashcode = adView.hashCode()
        DebugLog.log("addViewTocontainer $containerId tag $tag adview $adhashcode   refresh $refresh")
        // Checked after the log so the log line still appears for a container that has no frame.
        if (parentFrameLayoutNative == null) return
        // Runs before any asset is touched, so the map holds the template's own backgrounds; once
        // filled it is never refreshed.
        saveCurrentBgChildren(adView)
        val nativeAd = model?.nativeAd
        // Empty result: the shimmer is dropped and onAdEmpty fires. If local ads are disabled, a
        // static, non-animated shimmer is put back as the placeholder. Otherwise
        // setNativeAdmobFailed fills the view from a local ad item. Both paths return before the
        // listener's onAdLoaded or onAdRefreshed.
        if (nativeAd == null) {
            val view = parentFrameLayoutNative
            if (view is TemplateView) {
                view.hideShimmer()
                view.setVisibleChangeListener(this)
            } else {
                showHideShimmerCustom(false)
                if (view is AdsLayoutWrap) {
                    view.setVisibleChangeListener(this)
                }
            }
            listener?.onAdEmpty()
            if (!enableAdsLocal) {
                if (parentFrameLayoutNative is TemplateView) {
                    (parentFrameLayoutNative as TemplateView).showShimmer(false)
                } else {
                    showHideShimmerCustom(true, false)
                }
            } else {
                val context = parentFrameLayoutNative!!.context
                setNativeAdmobFailed(context, adView, parentFrameLayoutNative!!, isMediaView)
            }
            return
        } else {
            // Priority is read here, before canShowAds is called further down, because that call
            // uses it.
            if (parentFrameLayoutNative is TemplateView) {
                val view = parentFrameLayoutNative as TemplateView
                priority = view.priority
                view.hideShimmer()
                view.setVisibleChangeListener(this)
            } else {
                showHideShimmerCustom(false)
                if (parentFrameLayoutNative is AdsLayoutWrap) {
                    val view = parentFrameLayoutNative as AdsLayoutWrap
                    priority = view.priority
                    view.setVisibleChangeListener(this)
                }
            }
            lastTimeShow = System.currentTimeMillis()
            // The asset views are looked up by id each time, so a template missing an id just
            // leaves that asset unset and the null-safe blocks below skip it.
            adView.mediaView = adView.findViewById(AdViewIds.ad_media)
            adView.headlineView = adView.findViewById(AdViewIds.ad_headline)
            adView.bodyView = adView.findViewById(AdViewIds.ad_body)
            adView.callToActionView = adView.findViewById(AdViewIds.ad_call_to_action)
            adView.iconView = adView.findViewById(AdViewIds.ad_app_icon)
            adView.headlineView?.let {
                (it as TextView).text = nativeAd.headline
            }

            adView.mediaView?.let {
                if (isMediaView) {
                    it.visibility = View.VISIBLE
                    nativeAd.mediaContent?.let { media ->
                        adView.mediaView?.setMediaContent(media)
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
            // A missing body or call-to-action keeps its space (INVISIBLE), while a missing icon
            // or disabled media collapses (GONE).
            adView.bodyView?.let {
                if (nativeAd.body == null) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                    (it as TextView).text = nativeAd.body
                }
            }
            adView.callToActionView?.let {
                if (nativeAd.callToAction == null) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                    (it as Button).text = nativeAd.callToAction
                }
            }
            adView.iconView?.let {
                if (nativeAd.icon == null) {
                    it.visibility = View.GONE
                } else {
                    (it as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    it.visibility = View.VISIBLE
                }
            }
            // Asks NativeAdManager whether this idView/priority pair may be visible now. If so the
            // ad view is shown, and when the frame is actually on screen with a positive priority,
            // lower-priority slots are told to hide. If not, the ad view is hidden but stays
            // bound.
            parentFrameLayoutNative?.let {
                isAttachToWindow = it.isAttachedToWindow
                val canShowAds = NativeAdManager.canShowAds(idView, priority, lastTimeShow)
                DebugLog.log(
                    "addViewTocontainer  idView " + idView + " tag " + it.tag + " adview " + adView.hashCode() + " priority $priority canShowAds $canShowAds"
                )
                if (canShowAds) {
                    showAdsView()
                    if (it.isShown && priority > 0) {
                        NativeAdManager.hideLowerPriorityAds(idView, it.tag?.toString(), priority, lastTimeShow)
                    }
                } else {
                    hideAdsView()
                }
            }
            // setNativeAd runs after every asset view has been registered and filled, so the SDK
            // gets the complete view.
            nativeAd?.let {
                adView.setNativeAd(it)
            }
        }
        // For a first load of a non-template host, the frame's children, shimmer included, are
        // swapped for the ad view. TemplateView hosts keep their own layout.
        if (!refresh) {
            if (parentFrameLayoutNative != null && parentFrameLayoutNative !is TemplateView) {
                parentFrameLayoutNative?.removeAllViews()
                parentFrameLayoutNative?.addView(adView)
                showHideShimmerCustom(false)
            }
            listener?.onAdLoaded()
        } else {
            listener?.onAdRefreshed()
        }
        // Runs on every successful bind, refresh included, so each refresh can count and log
        // another show.
        logShowAds()
    }

    /**
     * Records the background of each direct child of the ad layout. Because it returns early when
     * the map is non-empty, only the first ad view bound through this container is captured.
     */
    fun saveCurrentBgChildren(adView: NativeAdView?) {
        DebugLog.log("saveCurrentBgChildren")
        if (hashMapBg.isNotEmpty()) return
        adView?.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)?.let { layout ->
            layout.children?.let { children ->
                for (child in children) {
                    hashMapBg[child.id] = child.background
                }
            }
        }
    }

    /**
     * Fills adView with a random local ad item whose media, body, call-to-action and icon open
     * that item's store listing when tapped. With no item available, only the shimmer is shown,
     * without animation. Images are resolved as drawable resources by name and loaded with Glide;
     * any exception there is printed and the view stays empty.
     */
    fun setNativeAdmobFailed(
        context: Context, adView: NativeAdView, container: FrameLayout, showMedia: Boolean
    ) {

        val adItem = NativeAdManager.getRandomAdItem()
        DebugLog.log("setNativeAdmobFailed ${adItem?.title}")
        adItem?.let {
            val appPkg = adItem.packageName
            adView.mediaView = adView.findViewById(AdViewIds.ad_media)
            adView.headlineView = adView.findViewById(AdViewIds.ad_headline)
            adView.bodyView = adView.findViewById(AdViewIds.ad_body)
            adView.callToActionView = adView.findViewById(AdViewIds.ad_call_to_action)
            adView.iconView = adView.findViewById(AdViewIds.ad_app_icon)

            // If the frame's last child is already a NativeAdView with a non-empty headline, the
            // method leaves at once. Then the shown content stays, and neither the re-add nor the
            // shimmer change at the end takes place.
            if (container.childCount > 0) {
                val childView = container.getChildAt(container.childCount - 1)
                if (childView is NativeAdView) {
                    childView.headlineView = childView.findViewById(AdViewIds.ad_headline)
                    val currentTitle = childView.headlineView?.let {
                        (it as TextView).text
                    }
                    if (!TextUtils.isEmpty(currentTitle)) return
                }
            }

            adView.headlineView?.let {
                (it as TextView).text = adItem.title
            }

            if (showMedia) {
                adView.mediaView?.visibility = View.VISIBLE
                // A fresh ImageView replaces the media view's children each time, so repeated
                // fallbacks do not pile up images.
                val imageView = ImageView(adView.context)
                try {
                    val drawableId =
                        context.resources.getIdentifier(adItem.imageName, "drawable", context.packageName)
                    Glide.with(context).load(drawableId).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adView.mediaView?.apply {
                    removeAllViews()
                    addView(imageView)
                    setOnClickListener {
                        AdConfig.openStoreListing(context, appPkg)
                    }
                }
            } else {
                adView.mediaView?.visibility = View.GONE
            }
            adView.bodyView?.apply {
                this.visibility = View.VISIBLE
                (this as TextView).text = adItem.body
                setOnClickListener {
                    AdConfig.openStoreListing(context, appPkg)
                }
            }
            adView.callToActionView?.apply {
                visibility = View.VISIBLE
                (this as TextView).text =
                    context.resources.getString(StringRes.install).uppercase()

                setOnClickListener {
                    AdConfig.openStoreListing(context, appPkg)
                }
            }
            adView.iconView?.apply {
                visibility = View.VISIBLE
                try {
                    val drawableId =
                        context.resources.getIdentifier(adItem.iconName, "drawable", context.packageName)
                    Glide.with(context).load(drawableId).into(adView.iconView as ImageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setOnClickListener {
                    AdConfig.openStoreListing(context, appPkg)
                }
            }

        }
        DebugLog.log("setNativeAdmobFailed End  ${container}")
        // Only this final step depends on whether an item was found: non-template frames get the
        // ad view added and the shimmer set, and TemplateView frames get a still shimmer only when
        // no item exists.
        parentFrameLayoutNative?.let {
            if (container !is TemplateView) {
                it.removeAllViews()
                it.addView(adView)
                if (adItem == null) {
                    showHideShimmerCustom(true, false)
                } else {
                    showHideShimmerCustom(false)
                }
            } else {
                if (adItem == null) {
                    (it as TemplateView).showShimmer(false)
                }
            }

        }
    }


    /**
     * Stores the model and starts a TemplateView's shimmer. The container is registered as an
     * observer of the view tree's lifecycle owner; if none is found yet, no lifecycle events reach
     * it. Each call adds one more attach-state listener to the frame. A detach of a
     * positive-priority slot lets NativeAdManager show other slots.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupLifeCycle(nativeAdModel: NativeAdModel) {
        this.nativeAdModel = nativeAdModel
        parentFrameLayoutNative?.let {
            if (it is TemplateView) {
                it.showShimmer()
            }
            it.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.addObserver(this)
            }
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    DebugLog.log("onViewAttachedToWindow ${v.hashCode()} ")
                    isAttachToWindow = true
                }

                override fun onViewDetachedFromWindow(v: View) {
                    DebugLog.log("onViewDetachedFromWindow ${v.hashCode()}")
                    isAttachToWindow = false
                    if (priority > 0) {
                        NativeAdManager.showAdsIfAllowed(idView, priority, lastTimeShow)
                    }
                }
            })
        }
    }

    /**
     * Only ON_RESUME targets RESUMED, so the first branch handles resumes and ON_DESTROY reaches
     * the second. On resume with an ad bound and the frame shown on screen, the show is marked,
     * counted and logged. If the manager allows it, a positive-priority slot then shows itself and
     * hides lower ones. On destroy, the ad is released if autoRelease is set, and display is
     * handed back to the manager.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (nativeAdModel?.nativeAd == null) return
            parentFrameLayoutNative?.let {
                // isShown is false when this frame or any ancestor is not VISIBLE or the frame is
                // not attached, so resumes with the ad off screen are not counted.
                if (!it.isShown) {
                    return
                }
                DebugLog.log("onStateChanged to resume idView $idView  tag ${it.tag} priority $priority visibility ${it.visibility}  visibilityAdView")
                nativeAdModel?.markShown()
                countShow()
                val context = it.context
                if (context != null) {
                    val bundle = Bundle()
                    bundle.putString("id_ads", nativeAdModel?.adId)
                    FirebaseAnalytics.getInstance(context)
                        .logEvent("show_ad_native_admob_${it.tag}", bundle)
                }

                val isShownAds = NativeAdManager.canShowAds(idView, priority, lastTimeShow)
                if (priority > 0) {
                    if (isShownAds) {
                        showAdsView()
                        NativeAdManager.hideLowerPriorityAds(
                            idView, it.tag?.toString(), priority, lastTimeShow
                        )
                    }
                }
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            if (nativeAdModel == null) return
            parentFrameLayoutNative?.let {

                DebugLog.log("onStateChanged destroy idView $idView  tag ${it.tag} autoRelease $autoRelease ")
                if (autoRelease) {
                    releaseAdView()
                    // Called after releaseAdView, which has already destroyed the NativeAdView and
                    // removed this observer.
                    nativeAdModel?.release(idView)
                }
                if (priority > 0) {
                    NativeAdManager.showAdsIfAllowed(idView, priority, lastTimeShow)
                }
            }
        }
    }

    /**
     * Destroys the first NativeAdView under the frame and stops listening to the lifecycle. The
     * model itself is not released here; onStateChanged does that separately.
     */
    fun releaseAdView() {
        if (nativeAdModel == null) return
        parentFrameLayoutNative?.let { it ->
            destroy()
            it.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.removeObserver(this)
            }
            DebugLog.log("releaseAdView ${it.hashCode()} tag ${it.tag}")

        }

    }


    /**
     * Depth-first search in child order that returns the first NativeAdView, looking into nested
     * ViewGroups but not into a NativeAdView itself; null input or no match gives null.
     */
    fun findNativeAdView(viewGroup: ViewGroup?): NativeAdView? {
        viewGroup?.let {
            for (child in it.children) {
                if (child is NativeAdView) {
                    return child
                } else if (child is ViewGroup) {
                    findNativeAdView(child)?.let { found -> return found }
                }
            }
        }
        return null
    }

    /**
     * Visibility of the bound NativeAdView: TemplateView exposes it directly, and other hosts are
     * searched. It is GONE when there is no frame or no ad view.
     */
    val visibilityAdView: Int
        get() {
            var visibilityAdView = View.GONE
            parentFrameLayoutNative?.let {
                val nativeADViews = if (it is TemplateView) {
                    it.nativeAdView
                } else {
                    findNativeAdView(it)
                }
                nativeADViews?.let {
                    visibilityAdView = it.visibility
                }
            }
            return visibilityAdView
        }

    /**
     * True only when the frame is attached, the frame itself is VISIBLE and the ad view is
     * VISIBLE; the visibility of ancestors is not checked.
     */
    val isShownAds: Boolean
        get() {
            parentFrameLayoutNative?.let {
                return isAttachToWindow && it.visibility == View.VISIBLE && visibilityAdView == View.VISIBLE
            }
            return false
        }

    /**
     * Receives visibility changes from TemplateView or AdsLayoutWrap hosts registered in
     * addViewToContainer; events while detached are ignored.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        parentFrameLayoutNative?.let {
            if (!it.isAttachedToWindow) return
            Log.e(
                "NativeAdmobContainer",
                "onVisibilityChanged id $idView tag ${it.tag} currentVisibleState $currentVisibleState visibility $visibility currentvisibility ${it.visibility} priority $priority "
            )
            when (visibility) {

                View.VISIBLE -> {
                    // Unlike addViewToContainer, this hides lower-priority slots even when
                    // canShowAds refuses this one.
                    if (it.visibility == View.VISIBLE && priority > 0) {
                        val isShownAds = NativeAdManager.canShowAds(idView, priority, lastTimeShow)
                        if (isShownAds) {
                            showAdsView()
                        }
                        NativeAdManager.hideLowerPriorityAds(idView, it.tag?.toString(), priority, lastTimeShow)
                    }
                    // Example: if the frame goes GONE then VISIBLE, currentVisibleState was false,
                    // so one show is logged; a second VISIBLE event without a change in between
                    // logs nothing.
                    if (!currentVisibleState) {
                        logShowAds()
                    }
                }

                View.INVISIBLE -> {

                }

                View.GONE -> {
                    if (priority > 0) {
                        NativeAdManager.showAdsIfAllowed(idView, priority, lastTimeShow)
                    }
                }
            }
            // Taken from the frame's own visibility, not the visibility argument, which may
            // describe an ancestor.
            currentVisibleState = (it.visibility == View.VISIBLE)


        }

    }

    /**
     * show=true paints placeholder backgrounds on the ad layout's children inside the shimmer
     * container, hides the ad label and starts the shimmer. enableAnimation=false also posts a
     * stopShimmer so the placeholder stays still. show=false restores backgrounds from hashMapBg
     * by view id, with ids absent from the map getting a null background, and hides the shimmer.
     * It does nothing without a shimmer container.
     */
    fun showHideShimmerCustom(show: Boolean, enableAnimation: Boolean = true) {
        parentFrameLayoutNative?.let {
            val shimmerLayout =
                it.findViewById<ShimmerFrameLayout>(AdViewIds.shimmer_view_container)
            DebugLog.log("showHideShimmerCustom $show shimmerLayout $shimmerLayout")
            shimmerLayout?.let {
                if (show) {
                    val tvAds = it.findViewById<View>(R.id.tv_ads)
                    tvAds?.visibility = View.INVISIBLE
                    val layout = it.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)
                    layout?.let { constraintLayout ->
                        constraintLayout.children?.let { children ->

                            for (v in children) {
                                // The icon wrapper gets a small placeholder shape and the media
                                // area a flat gray; every other child gets the large placeholder
                                // shape.
                                when (v.id) {
                                    R.id.icon_wrap -> {
                                        v.setBackgroundResource(R.drawable.bg_shimmer_small)
                                    }

                                    R.id.ad_media -> {
                                        v.setBackgroundColor(
                                            ContextCompat.getColor(
                                                it.context, R.color.gray_400
                                            )
                                        )
                                    }

                                    else -> {
                                        v.setBackgroundResource(R.drawable.bg_shimmer_large)
                                    }
                                }
                            }
                        }
                    }
                    if (!shimmerAnimation) {
                        it.showShimmer(false)
                    } else {
                        it.showShimmer(enableAnimation)
                    }
                    if (!enableAnimation) {
                        // Posted so the stop runs after the showShimmer call above has been
                        // applied.
                        it.post {
                            it.stopShimmer()
                        }
                    }
                } else {
                    val tvAds = it.findViewById<View>(R.id.tv_ads)
                    tvAds?.visibility = View.VISIBLE
                    val layout = it.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)
                    layout?.let {
                        it.children?.let {
                            for (v in it) {
                                if (v.id != R.id.tv_ads) {
                                    v.background = hashMapBg[v.id]
                                }
                            }
                        }
                    }
                    it.hideShimmer()
                }

            }
        }

    }

    /**
     * Destroys only the first NativeAdView found under the frame.
     */
    fun destroy() {
        parentFrameLayoutNative?.let {
            val adView = findNativeAdView(it)
            adView?.destroy()
        }
    }

    /**
     * Hides just the ad view, not the frame, so shimmer or other siblings stay as they are.
     */
    fun hideAdsView() {
        parentFrameLayoutNative?.let {
            DebugLog.log("hideAdsView idView $idView  tag ${it.tag} priority ${priority} visibility ${it.visibility}")
            if (it is TemplateView) {
                it.hideShowAdsView(false)
            } else {
                val adView = findNativeAdView(it)
                adView?.visibility = View.GONE
            }

        }
    }

    fun showAdsView() {
        parentFrameLayoutNative?.let {
            DebugLog.log("showAdsView idView $idView  tag ${it.tag} priority ${priority} visibility ${it.visibility}")
            if (it is TemplateView) {
                it.hideShowAdsView(true)
            } else {
                val adView = findNativeAdView(it)
                adView?.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Called for each logged show; e.g. from 4 it becomes 5, and once the count reaches
     * Long.MAX_VALUE it is reset to 0.
     */
    fun countShow() {
        countShowed++
        if (countShowed >= Long.MAX_VALUE) {
            countShowed = 0L
        }
        DebugLog.log("countShowViewAds ${parentFrameLayoutNative?.hashCode()} count" + countShowed.toString())
    }
}
