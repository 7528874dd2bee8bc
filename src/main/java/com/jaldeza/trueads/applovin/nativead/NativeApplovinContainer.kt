/*
 * Binds an AppLovin MaxNativeAdView into a host FrameLayout and manages its shimmer placeholders
 * and show, close and click tracking. setupLifeCycle should run first: it stores the model and
 * registers this object as a lifecycle observer and as an attach-state listener.
 * addViewToContainer then either renders the loaded ad through the model's loader or fills the
 * view with AdEventTracker.getFailedAd(), and registers for visibility changes on
 * TemplateViewApplovin or AdsLayoutWrap hosts. Lifecycle, attach and visibility callbacks share
 * priority, isAttachToWindow and currentVisibleState, and report show and close events to
 * AdEventTracker only while priority is above zero. releaseAdView undoes the registrations and
 * recycles the ad view, and the DESTROYED event calls it when autoRelease is set.
 */
package com.jaldeza.trueads.applovin.nativead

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
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.AdsLayoutWrap
import com.google.android.ads.nativetemplates.CheckTouchableLayout
import com.google.android.ads.nativetemplates.R
import com.google.android.ads.nativetemplates.TemplateViewApplovin
import com.google.android.ads.nativetemplates.VisibleChangeListener
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.AdConfig
import unnamed.AdEventTracker
import unnamed.AdViewIds
import unnamed.AdsLogger
import unnamed.NativeAdListener
import unnamed.NativeAdModel
import unnamed.NativeApplovinCustomViewModel
import unnamed.StringRes

/**
 * As a data class, equals, hashCode and copy use only these six constructor properties, so two
 * containers with the same host and flags compare equal even when priority, nativeAdModel or other
 * body state differ.
 */
data class NativeApplovinContainer(
    var idView: Int = 0,
    var parentFrameLayoutNative: FrameLayout? = null,
    var typeAdsNative: Int = 1,
    var isMediaView: Boolean = false,
    var enableAdsLocal: Boolean = true,
    val listener: NativeAdListener? = null,
): LifecycleEventObserver, VisibleChangeListener {
    /**
     * Copied from the host's own priority in addViewToContainer, but only for TemplateViewApplovin
     * and AdsLayoutWrap hosts, so other hosts keep 0. Every show and close event call is guarded
     * by priority > 0.
     */
    var priority: Int = 0
        set(value) {
            if (value != field) {
                field = value
            }
        }
    /**
     * Host visibility as last seen by onVisibilityChanged, which calls logShowAds only on a change
     * from not visible to VISIBLE.
     */
    var currentVisibleState: Boolean = false
    /**
     * Held weakly so this container does not keep the ad view alive. It is set in
     * addViewToContainer just before rendering reads it back.
     */
    var weakMaxNativeAdView: WeakReference<MaxNativeAdView>? = null
    var nativeAdModel: NativeAdModel? = null
    var nativeApplovinCustomViewModel: NativeApplovinCustomViewModel? = null
    /**
     * When true, the DESTROYED lifecycle event releases the view and the model and records a close
     * event.
     */
    var autoRelease: Boolean = true
    /**
     * When false, showHideShimmerCustom always shows a static shimmer, whatever animation flag its
     * caller passes.
     */
    var shimmerAnimation: Boolean = true
    /**
     * Passed unchanged as lastTime to every AdEventTracker call made here.
     */
    var lastTimeShow : Long = 0L
    /**
     * Kept current by the attach-state listener and refreshed at render time. isShownAds requires
     * it.
     */
    var isAttachToWindow: Boolean = false
    /**
     * Incremented by countShow on every recorded show.
     */
    var countShowed : Long = 0
    /**
     * Kept so that setupLifeCycle can replace it and releaseAdView can remove it, which stops
     * listeners from piling up on the host.
     */
    private var attachStateListener: View.OnAttachStateChangeListener? = null


    /**
     * Host tag as text, or null when there is no host or no tag. The same tag also appears in the
     * analytics event names.
     */
    val tag : String?
        get() = parentFrameLayoutNative?.tag?.toString()

    /**
     * Records a show only when the host and its direct parent are both VISIBLE and the model holds
     * a loaded ad. It then marks the model shown, bumps countShowed and logs a Firebase event
     * whose name ends with the host tag.
     */
    private fun logShowAds(){
        parentFrameLayoutNative?.also {
            it.parent?.apply {
                if ((this as ViewGroup).visibility == View.VISIBLE && it.visibility == View.VISIBLE) {
                    nativeAdModel?.let { nativeAd ->
                        if (nativeAd.getAd() != null) {
                            nativeAdModel?.recordShow()
                            countShow()
                            parentFrameLayoutNative?.context?.also { context ->
                                FirebaseAnalytics.getInstance(context)
                                    .logEvent("show_ad_native_Applovin_${parentFrameLayoutNative?.tag}", null)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Clears the headline, body, call-to-action and icon, and removes the media children. Any slot
     * the layout lacks is skipped through the null-tolerant calls.
     */
    private fun resetNativeAds(myAdView: MaxNativeAdView) {
        val ad_media = myAdView.findViewById<FrameLayout>(AdViewIds.ad_media)
        val ad_headline = myAdView.findViewById<TextView>(AdViewIds.ad_headline)
        val ad_body = myAdView.findViewById<TextView>(AdViewIds.ad_body)
        val ad_call_to_action = myAdView.findViewById<Button>(AdViewIds.ad_call_to_action)
        val ad_app_icon = myAdView.findViewById<ImageView>(AdViewIds.ad_app_icon)
        ad_headline?.text = ""
        ad_media?.removeAllViews()
        ad_body?.text = ""
        ad_call_to_action?.text = ""
        ad_app_icon?.setImageDrawable(null)
    }



    /**
     * Chooses the target view first. On refresh, or when the host is a TemplateViewApplovin, it
     * reuses the host's first direct child that is a MaxNativeAdView, and falls back to mAdView if
     * there is none. For example, a plain FrameLayout host with refresh=false always uses mAdView.
     */
    fun addViewToContainer(mAdView: MaxNativeAdView, lw: NativeAdModel?, refresh: Boolean = false) {
        val refreshView = (if (refresh || parentFrameLayoutNative is TemplateViewApplovin) parentFrameLayoutNative?.children?.find {
            it is MaxNativeAdView
        } as? MaxNativeAdView else null) ?: mAdView
        val hashCodeFL = parentFrameLayoutNative?.hashCode() ?: 0
        val tagFl = parentFrameLayoutNative?.tag
        val hashCodeAdView = refreshView.hashCode()
        val nativeAdLoader = lw?.getLoader()
        val nativeAd = lw?.getAd()
        AdsLogger.log(
            "addViewTocontainer $hashCodeFL tag $tagFl adview $hashCodeAdView refresh $refresh nativeAdLoader $nativeAdLoader  nativeAd $nativeAd "
        )
        // Without a host, only the log line above has run and nothing else changes.
        val parentView = parentFrameLayoutNative ?: return
        this.weakMaxNativeAdView = WeakReference(refreshView)
        // Captured before any shimmer repaint, so the original child backgrounds can be restored
        // later. Only the first capture is kept.
        saveCurrentBgChildren(refreshView)
        val nativeAdModel = lw?.getAd()
        // No loaded ad: hide the loading shimmer and either keep a static placeholder or fill in
        // the local fallback ad.
        if (nativeAdModel == null) {
            if (parentView is TemplateViewApplovin) {
                parentView.hideShimmer()
                parentView.setVisibleChangeListener(this)
            } else {
                showHideShimmerCustom(false)
                if (parentView is AdsLayoutWrap) {
                    parentView.setVisibleChangeListener(this)
                }
            }
            // With local ads disabled, the host is left showing a non-animated shimmer instead of
            // an ad.
            if (!enableAdsLocal) {
                if (parentView is TemplateViewApplovin) {
                    parentView.showShimmer(false)
                } else {
                    showHideShimmerCustom(true, false)
                }
                return
            }
            val context = parentView.context
            // Fills refreshView with the fallback ad and places it in the host.
            setNativeApplovinFailed(context, refreshView, parentView, isMediaView)
        } else {
            if (parentView is TemplateViewApplovin) {
                // The host's priority decides whether show and close events are recorded for this
                // container.
                priority = parentView.priority
                parentView.hideShimmer()
                parentView.setVisibleChangeListener(this)
            } else {
                showHideShimmerCustom(false)
                if (parentView is AdsLayoutWrap) {
                    priority = parentView.priority
                    parentView.setVisibleChangeListener(this)
                }
            }

            val mediaView = refreshView.findViewById<FrameLayout>(AdViewIds.ad_media)
            val headlineView = refreshView.findViewById<TextView>(AdViewIds.ad_headline)
            val bodyView = refreshView.findViewById<TextView>(AdViewIds.ad_body)
            val callToActionView = refreshView.findViewById<Button>(AdViewIds.ad_call_to_action)
            val iconView = refreshView.findViewById<ImageView>(AdViewIds.ad_app_icon)
            // The media slot is collapsed with GONE, not INVISIBLE, so it takes no space when
            // isMediaView is false.
            mediaView?.visibility = if (isMediaView) View.VISIBLE else View.GONE
            // Only plain hosts get their contents replaced, and only on the first add. A
            // TemplateViewApplovin host already holds its ad view, and on refresh the view is
            // already in place.
            if (!refresh) {
                if (parentView !is TemplateViewApplovin) {
                    parentView.removeAllViews()
                    parentView.addView(refreshView)
                    showHideShimmerCustom(false)
                }
            }
            // Renders into the weakly held view. Exceptions are printed and swallowed so that the
            // visibility and event steps below still run.
            lw?.getLoader()?.also {
                AdsLogger.log("addViewTocontainer render ads native ")
                try {
                    weakMaxNativeAdView?.get()?.also { v ->
                        it.render(v, nativeAdModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A snapshot of the attach state. The attach listener keeps it current after this.
            isAttachToWindow = parentView.isAttachedToWindow
            // The tracker decides whether this ad may be visible now. The ad view is then shown or
            // set to GONE to match.
            val canShowAds = AdEventTracker.canShowAds(idView, priority, lastTimeShow)

            val idView = idView
            val tagFl = parentView.tag
            val priorityF = priority
            AdsLogger.log("addViewTocontainer  idView $idView tag $tagFl adview $hashCodeAdView priority $priorityF canShowAds $canShowAds")
            if (canShowAds) {
                showAdsView()
                // isShown also requires every ancestor to be visible and the view to be attached,
                // so an ad that is rendered but off-screen records no show event.
                if (parentView.isShown && priority > 0) {
                    AdEventTracker.recordShowEvent(
                        idView,
                        idTag = parentView.tag?.toString(),
                        priority = priority,
                        lastTime = lastTimeShow
                    )
                }
            } else {
                hideAdsView()
            }
            // Runs whether or not canShowAds passed, because logShowAds checks only the host's
            // visibility and whether an ad is loaded.
            logShowAds()
        }

    }

    /**
     * Handles only CheckTouchableLayout hosts. A registered touch on a visible host logs a click
     * event carrying the ad id, and resetTouch then clears the touch so each one is logged once.
     */
    fun checkViewClicked() {
        val view = parentFrameLayoutNative
        if (view is CheckTouchableLayout) {
            if (view.checkClicked()) {
                if (view.visibility != View.VISIBLE) return //avoid clicks hidden views
                view.context?.also {
                    AdsLogger.log("checkViewClicked ${view.hashCode()}  ${view.tag}")
                    val params = Bundle()
                    params.putString("id_ads",nativeAdModel?.getAdId() )
                    FirebaseAnalytics.getInstance(it).logEvent("click_ad_native_applovin_${view.tag}", params)
                }
                view.resetTouch()
            }
        }

    }

    /**
     * Adds one per show and resets to 0 once the count reaches Long.MAX_VALUE.
     */
    fun countShow(){
        countShowed+=1
        if (countShowed >= Long.MAX_VALUE) countShowed = 0
        AdsLogger.log("countShowViewAds ${parentFrameLayoutNative?.hashCode()} count$countShowed")
    }

    /**
     * Finds the first MaxNativeAdView anywhere under the host, empties it, and then calls recycle
     * on that same view, since also returns its receiver.
     */
    fun destroy() {
        parentFrameLayoutNative?.also { parent->
            findMaxAdView(parent)?.also {
                it.removeAllViews()
            }?.also {
                it.recycle()
            }
        }
    }

    /**
     * Depth-first search in child order that returns the first MaxNativeAdView at any depth. It
     * returns null for a null group or when there is no match. A MaxNativeAdView is matched by the
     * first branch, so nothing beneath it is searched.
     */
    fun findMaxAdView(viewGroup: ViewGroup?): MaxNativeAdView? {
        viewGroup?.forEach { child ->
            when (child) {
                is MaxNativeAdView -> {
                    return child
                }
                is ViewGroup -> {
                    // keep searching the remaining children when this branch has no ad view
                    findMaxAdView(child)?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * GONE when there is no host or no ad view. A TemplateViewApplovin host reports its own
     * nativeAdView, and any other host reports the first MaxNativeAdView found in its tree.
     */
    val visibilityAdView : Int get(){
        val parent = parentFrameLayoutNative ?: return  View.GONE
        parent.also {
            if(it is TemplateViewApplovin){
                return it.nativeAdView?.visibility ?: View.GONE
            }else{
                return findMaxAdView(parent)?.visibility ?: View.GONE
            }
        }
    }

    /**
     * Needs the attach flag, a VISIBLE host and a VISIBLE ad view. Unlike View.isShown, it does
     * not check the host's ancestors.
     */
    val isShownAds : Boolean get(){
        return if (parentFrameLayoutNative == null) false else{
            isAttachToWindow && parentFrameLayoutNative?.visibility == View.VISIBLE && visibilityAdView == View.VISIBLE
        }
    }

    /**
     * Each transition into RESUMED with a loaded ad and a shown host records a show, counts it and
     * logs analytics. If priority is positive and the tracker allows it, the ad view is then made
     * visible and a show event is recorded.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            nativeAdModel?.also {
                if(it.getAd() == null) return@also
                // The bare return used when the host is not shown exits onStateChanged itself, not
                // only this lambda.
                parentFrameLayoutNative?.also { view->
                    if(!view.isShown) return
                    val idView = idView
                    val tag = view.tag
                    val priority = priority
                    val visibility = view.visibility
                    AdsLogger.log("onStateChanged to resume idView $idView  tag $tag priority $priority visibility $visibility  visibilityAdView")
                    nativeAdModel?.recordShow()
                    countShow()
                    view.context?.also {
                        val params = Bundle()
                        params.putString("id_ads",nativeAdModel?.getAdId() )
                        FirebaseAnalytics.getInstance(it).logEvent("show_ad_native_applovin_${view.tag}", params)
                    }
                    val canShowAds = AdEventTracker.canShowAds(this.idView,this.priority,lastTimeShow)
                    if (this.priority > 0 && canShowAds) {
                        showAdsView()
                        AdEventTracker.recordShowEvent(
                            this.idView,
                            idTag = view.tag?.toString(),
                            priority = this.priority,
                            lastTime = lastTimeShow
                        )
                    }

                }
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            // On DESTROYED, and only with a model, a host and autoRelease set, it releases the
            // view, then the model for this idView, then records a close event if priority is
            // positive.
            nativeAdModel?.also {
                val parent = parentFrameLayoutNative
                if (parent != null){
                    AdsLogger.log("onStateChanged destroy ${parent.hashCode()} autoRelease $autoRelease ")
                    if (autoRelease){
                        releaseAdView()
                        it.release(this.idView)
                        if (this.priority > 0) {
                            AdEventTracker.recordCloseEvent(this.idView,
                                priority = priority,
                                lastTime = lastTimeShow
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs its capture only while hashMapBg is empty, so the first backgrounds saved are the ones
     * that stay. It stores each direct child of layout_ads_native keyed by that child's id.
     */
    fun saveCurrentBgChildren(myMaxNativeAdView : MaxNativeAdView?){
        AdsLogger.log("saveCurrentBgChildren")
        if (hashMapBg.isEmpty()) {
            myMaxNativeAdView?.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)
                ?.let { clAdContainer ->
                    clAdContainer.children.forEach {
                        hashMapBg[it.id] = it.background
                    }
                }
        }
    }

    /**
     * Read by showHideShimmerCustom(false) to undo the shimmer placeholders. A child id with no
     * entry gets a null background.
     */
    var hashMapBg = hashMapOf<Int,Drawable>()
    /**
     * Ignored when there is no host or the host is detached. VISIBLE with a positive priority and
     * a visible host may show the ad view, and it records a show event even when canShowAds
     * refuses. GONE records a close event, and INVISIBLE does nothing.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        val parent = parentFrameLayoutNative
        parent?: return
        if (!parent.isAttachedToWindow) return
        Log.e("NativeApplovinContainer", "onVisibilityChanged id ${idView} tag ${parent.tag} currentVisibleState ${currentVisibleState} visibility ${visibility} currentvisibility ${parent.visibility} priority $priority ")
        when (visibility) {
            View.VISIBLE -> {
                if (priority > 0 && parent.visibility == View.VISIBLE ) {
                    if (AdEventTracker.canShowAds(idView,priority, lastTimeShow)) {
                        showAdsView()
                    }
                    AdEventTracker.recordShowEvent(
                        idView,
                        idTag = parent.tag?.toString(),
                        priority = priority,
                        lastTime = lastTimeShow
                    )
                }
                // Logs a show only on a change into visibility, so repeated VISIBLE callbacks do
                // not log it twice.
                if (!currentVisibleState) {
                    logShowAds()
                }
            }
            View.INVISIBLE -> {

            }
            View.GONE -> {
                if (priority > 0) {
                    AdEventTracker.recordCloseEvent(
                        this.idView,
                        priority = priority,
                        lastTime = lastTimeShow
                    )
                }
            }

        }
        // Stores the host's own visibility, not the reported value, which may belong to
        // changedView, an ancestor.
        currentVisibleState = parent.visibility == View.VISIBLE
    }

    /**
     * Does nothing without a model. Otherwise it recycles the ad view and detaches both the
     * lifecycle observer and the attach listener. nativeAdModel itself stays set.
     */
    fun releaseAdView() {
        nativeAdModel?: return
        parentFrameLayoutNative?.also {
            destroy()
            ViewTreeLifecycleOwner.get(it)?.lifecycle?.removeObserver(this)
            attachStateListener?.let { l -> it.removeOnAttachStateChangeListener(l) }
            attachStateListener = null
            AdsLogger.log("releaseAdView ${it.hashCode()} tag ${it.tag}")
        }
    }

    fun setListener(lw: NativeAdListener?) {
    }

    /**
     * Fills adView from AdEventTracker.getFailedAd() and resolves the icon and media images by
     * drawable resource name. The media, body, call-to-action and icon each open the store listing
     * for the fallback's package when clicked.
     */
    fun setNativeApplovinFailed(
        context: Context, adView: MaxNativeAdView,
        container: FrameLayout,
        isMediaView : Boolean
    ) {
        val adNative = AdEventTracker.getFailedAd()
        AdsLogger.log("setNativeApplovinFailed ${adNative?.getHeadline() }")
        adNative?.also {
            val packageName = it.getPackageName()
            val mediaView = adView.findViewById<FrameLayout>(AdViewIds.ad_media)
            val headlineView = adView.findViewById<TextView>(AdViewIds.ad_headline)
            val bodyView = adView.findViewById<TextView>(AdViewIds.ad_body)
            val callToActionView = adView.findViewById<Button>(AdViewIds.ad_call_to_action)
            val iconView = adView.findViewById<ImageView>(AdViewIds.ad_app_icon)


            if (container.childCount > 0) {
                val lastChild = container.getChildAt(container.childCount - 1)
                if (lastChild is MaxNativeAdView) {
                    val headline = lastChild.findViewById<TextView>(AdViewIds.ad_headline)
                    headline?.also {
                        TextUtils.isEmpty(it.text)
                    }
                }
            }
            // The headline is set whether or not media is shown.
            headlineView?.text =  it.getHeadline()
            if (isMediaView) {
                mediaView?.visibility = View.VISIBLE
                val imageView = ImageView(adView.context)
                // Exceptions from the resource lookup or the image load are printed, leaving the
                // image empty while the other fields still fill in.
                try {
                    context.resources.getIdentifier(
                        it.getMediaDrawableName(), "drawable",
                        context.packageName
                    ).also { identifier ->
                        Glide.with(context).load(identifier).into(imageView)
                    }
                }catch (e : Exception){e.printStackTrace()}

                if (mediaView != null) {
                    mediaView.removeAllViews()
                    mediaView.addView(imageView)
                    mediaView.setOnClickListener {
                        AdConfig.openStoreListing(context, packageName)
                    }
                }

            } else {
                mediaView?.visibility = View.GONE
            }
            bodyView?.also {bodyView ->
                bodyView.visibility = View.VISIBLE
                bodyView.text = it.getBodyText()
                bodyView.setOnClickListener {
                    AdConfig.openStoreListing(context, packageName)
                }
            }

            callToActionView?.also { tvCallToAction ->
                tvCallToAction.visibility = View.VISIBLE
                // Uppercased with Locale.ROOT, so the label's casing does not depend on the device
                // locale.
                tvCallToAction.text =
                    context.resources.getString(StringRes.install).uppercase(Locale.ROOT)
                tvCallToAction.setOnClickListener {
                    AdConfig.openStoreListing(context, packageName)
                }

            }

            iconView?.also { ivIcon ->
                ivIcon.visibility = View.VISIBLE
                try {
                    context.resources.getIdentifier(
                        it.getIconDrawableName(), "drawable", context.packageName
                    ).also { identifier ->
                        Glide.with(context).load(identifier).into(ivIcon)
                    }
                }catch (e : Exception){e.printStackTrace()}
                ivIcon.setOnClickListener {
                    AdConfig.openStoreListing(context, packageName)
                }
            }
        }
        AdsLogger.log("setNativeApplovinFailed End  $container")
        // Plain hosts receive adView and keep a static shimmer only when no fallback ad exists.
        // TemplateViewApplovin hosts are not re-parented and get a static shimmer only when no
        // fallback ad exists.
        parentFrameLayoutNative?.also {parentFrame->
            if (container !is TemplateViewApplovin){
                parentFrame.removeAllViews()
                parentFrame.addView(adView)
                if (adNative == null) {
                    showHideShimmerCustom(true, false)
                } else showHideShimmerCustom(false)
            } else {
                if (adNative == null) {
                    (parentFrame as TemplateViewApplovin).showShimmer(false)
                }
            }


        }
    }

    /**
     * Stores the model and starts the template shimmer. It observes the lifecycle of the host's
     * view-tree owner, and a host without an owner gets no lifecycle callbacks. Any earlier attach
     * listener is replaced, and detaching from the window records a close event when priority is
     * positive.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupLifeCycle( nativeAdModel: NativeAdModel){
        this.nativeAdModel = nativeAdModel
        parentFrameLayoutNative?.also {

            if (it is TemplateViewApplovin) {
                it.showShimmer()
            }
            ViewTreeLifecycleOwner.get(it)?.lifecycle?.addObserver(this)
            attachStateListener?.let { old -> it.removeOnAttachStateChangeListener(old) }
            attachStateListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    AdsLogger.log("onViewAttachedToWindow ${v.hashCode()} ")
                    isAttachToWindow = true
                }
                override fun onViewDetachedFromWindow(v: View) {
                    AdsLogger.log("onViewDetachedFromWindow ${v.hashCode()}")
                    isAttachToWindow = false
                    if (priority > 0) {
                        AdEventTracker.recordCloseEvent(
                            idView = idView,
                            priority = priority,
                             lastTime = lastTimeShow
                        )
                    }
                }
            }.also { l -> it.addOnAttachStateChangeListener(l) }
        }
    }


    /**
     * Template hosts toggle through hideShowAdsView. Other hosts set the first MaxNativeAdView
     * found to VISIBLE.
     */
    fun showAdsView() {
        parentFrameLayoutNative?.also { parent->
            val idView = idView
            val tag = parent.tag
            val priority = priority
            val visibility = parent.visibility
            AdsLogger.log("showAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            if(parent is TemplateViewApplovin) parent.hideShowAdsView(isShow = true)
            else findMaxAdView(parent)?.visibility = View.VISIBLE
        }
    }

    /**
     * The counterpart of showAdsView. A plain host's ad view becomes GONE, so it gives up its
     * layout space.
     */
    fun hideAdsView() {
        parentFrameLayoutNative?.also { parent->
            val idView = idView
            val tag = parent.tag
            val priority = priority
            val visibility = parent.visibility
            AdsLogger.log("hideAdsView idView $idView  tag $tag priority $priority visibility $visibility")
            if(parent is TemplateViewApplovin) parent.hideShowAdsView(isShow = false)
            else findMaxAdView(parent)?.visibility = View.GONE

        }
    }

    /**
     * The shimmer layout is looked up inside the host tree, and nothing happens if it is missing.
     * The parameter shimmerAnimation shadows the field, which is read as this.shimmerAnimation.
     */
    fun showHideShimmerCustom(
        isShow: Boolean,
        shimmerAnimation: Boolean = true
    ) {
        parentFrameLayoutNative?.also {
            val shimmerLayout = it.findViewById<ShimmerFrameLayout>(AdViewIds.shimmer_view_container)
            AdsLogger.log("showHideShimmerCustom $isShow shimmerLayout $shimmerLayout")
            if (shimmerLayout != null) {
                if (isShow) {
                    // INVISIBLE keeps the label's space, so the placeholder layout does not shift
                    // while the shimmer is shown.
                    shimmerLayout.findViewById<View>(R.id.tv_ads)?.visibility = View.INVISIBLE
                    // Paints each direct child as a placeholder: icon_wrap gets the small shimmer
                    // shape, ad_media a flat gray, and every other child the large shape.
                    shimmerLayout.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)?.let { clAdContainer ->
                        clAdContainer.children.forEach {
                            when (it.id) {
                                R.id.icon_wrap -> {
                                    it.setBackgroundResource(R.drawable.bg_shimmer_small)
                                }
                                R.id.ad_media -> {
                                    it.setBackgroundColor(
                                        ContextCompat.getColor(
                                            shimmerLayout.context,
                                            R.color.gray_400
                                        )
                                    )
                                }
                                else -> {
                                    it.setBackgroundResource(R.drawable.bg_shimmer_large)
                                }
                            }
                        }
                    }
                    // If the field is true and the call passes false, it shows without animation
                    // and then posts f(). If the field is false and the call passes true, it still
                    // shows without animation, and f() is not posted.
                    if (!this.shimmerAnimation) {
                        shimmerLayout.showShimmer(false)
                    } else shimmerLayout.showShimmer(shimmerAnimation)
                    if (!shimmerAnimation) {
                        shimmerLayout.post {
                            shimmerLayout.f()
                        }
                    }
                } else {
                    shimmerLayout.findViewById<View>(R.id.tv_ads)?.visibility = View.VISIBLE
                    // Restores the backgrounds saved by saveCurrentBgChildren, skipping tv_ads.
                    shimmerLayout.findViewById<ConstraintLayout>(AdViewIds.layout_ads_native)?.let { clAdContainer ->
                        clAdContainer.children.forEach {

                            if (it.id != R.id.tv_ads){
                                it.background = hashMapBg[it.id]
                            }


                        }
                    }
                    shimmerLayout.a()
                }
            }
        }
    }

}
