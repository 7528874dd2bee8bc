/*
 * Hosts an AppLovin MaxNativeAdView, built from a layout chosen by XML attributes, with a
 * full-size overlay on top, and shows a shimmer placeholder over the ad's child views until ad
 * text is present. initView reads the attributes and builds the binder and views. onFinishInflate
 * then looks up the inflated children, saves their backgrounds into hashMapBg, and keeps the
 * overlay as tall as the ad view. showShimmer swaps those backgrounds for placeholder drawables
 * and hideShimmer restores them from the saved map, so both rely on onFinishInflate having run
 * first. onInterceptTouchEvent records whether a tap ended inside the view, which checkClicked
 * reports and resetTouch clears.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.shimmer.ShimmerFrameLayout

class TemplateViewApplovin : FrameLayout, CheckTouchableLayout, IGetContentAds {

    private var callToActionView: Button? = null
    private var iconView: ImageView? = null
    val nativeAd: MaxAd? = null
    var shimmerLoading: ShimmerFrameLayout? = null
        private set
    var mediaView: FrameLayout? = null
    var layoutOverlay : FrameLayout? = null
    private var templateType: Int = 0

    /**
     * Assigning styles applies them at once through applyStyles, which dereferences layoutWrap
     * with !! when a main background is set, so assign styles only after onFinishInflate has found
     * layoutWrap.
     */
    var styles: NativeTemplateStyle? = null
        set(styles) {
            field = styles
            applyStyles()
        }

    var nativeAdView: MaxNativeAdView? = null
    var visibleChangeListener: VisibleChangeListener? = null

    /**
     * Set on ACTION_UP in onInterceptTouchEvent, read by checkClicked and cleared only by
     * resetTouch, so it stays true until the caller resets it.
     */
    var isClicked = false
    var isTouchedDown = false

    companion object {
        private const val MEDIUM_TEMPLATE = "medium_template"

        private const val SMALL_TEMPLATE = "small_template"
    }

    /**
     * Derived from templateType in initView through Utils.getTypeFromLayoutApplovin; the default
     * small-button layout gives 3.
     */
    var typeAds = 1
    var enableShimmer: Boolean = true
    var shimmerAnimation: Boolean = true
    var enableAdsLocal: Boolean = true
    var autoRelease: Boolean = true
    var priority = 0

    // Original backgrounds of the wrapped children, restored when the shimmer is hidden
    var hashMapBg: HashMap<Int, Drawable> = HashMap()
    /**
     * Its children are the views that showShimmer repaints and hideShimmer restores, keyed by view
     * id in hashMapBg.
     */
    var layoutWrap: ConstraintLayout? = null

    constructor(context: Context?) : super(context!!) {
        initView(context!!, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context, attrs)
    }

    /**
     * Every boolean flag defaults to true, priority defaults to 0 and the layout defaults to the
     * small-button AppLovin layout when the attribute is absent.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {

        val attributeArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0)
        try {
            templateType =
                attributeArray.getResourceId(
                    R.styleable.TemplateView_gnt_template_type,
                    R.layout.applovin_native_layout_small_button
                )

            enableShimmer = attributeArray.getBoolean(R.styleable.TemplateView_enable_shimmer,true)
            shimmerAnimation = attributeArray.getBoolean(R.styleable.TemplateView_shimmer_animation,true)
            enableAdsLocal = attributeArray.getBoolean(R.styleable.TemplateView_fault_back_ads_local,true)
            autoRelease = attributeArray.getBoolean(R.styleable.TemplateView_auto_release,true)
            priority = attributeArray.getInt(R.styleable.TemplateView_priority,0)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            attributeArray.recycle()
        }

        typeAds = Utils.getTypeFromLayoutApplovin(templateType)

        // The binder ties each ad asset (headline, body, advertiser, icon, media, button, options)
        // to a view id looked up in the templateType layout.
        val binder = MaxNativeAdViewBinder.Builder(templateType)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .build()

        // Added before the overlay, so the overlay, added second, is drawn above the ad view.
        addView(MaxNativeAdView(binder, context).apply {
            id = R.id.max_native_ad_view
        })

        // Starts at MATCH_PARENT; the layout listener in onFinishInflate later sets its height to
        // the ad view's height.
        layoutOverlay = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        addView(layoutOverlay)

    }

    /**
     * Returns early when shimmer is disabled, or when checkIfHasAds finds headline or body text,
     * so a loaded ad is never covered by the placeholder.
     */
    fun showShimmer(animation : Boolean = true) {
        if (!enableShimmer) {
            return
        }
        if (checkIfHasAds()) {
            return
        }
        getTvAds()?.visibility = View.INVISIBLE
        getOptionView()?.visibility = View.INVISIBLE
        // Children with id tv_ads keep their background, icon_wrap gets the small shimmer
        // drawable, ad_media gets flat gray, and every other child gets the large shimmer
        // drawable.
        layoutWrap?.children?.forEach {
            if (it.id != R.id.tv_ads) {
                if (it.id == R.id.icon_wrap) {
                    it.setBackgroundResource(R.drawable.bg_shimmer_small)
                    return@forEach
                }

                if (it.id == R.id.ad_media) {
                    it.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_400))
                    return@forEach
                }

                it.setBackgroundResource(R.drawable.bg_shimmer_large)
            }
        }
        // With shimmerAnimation false the shimmer is always static, whatever the argument says.
        if (!shimmerAnimation) {
            shimmerLoading?.showShimmer(false)
        } else shimmerLoading?.showShimmer(animation)

        // stopShimmer is posted rather than called directly, so it runs on a later pass of the UI
        // thread after showShimmer has taken effect.
        if(!animation) {
            shimmerLoading?.post {
                shimmerLoading?.stopShimmer()
            }

        }
    }

    /**
     * Children declared in XML exist only after inflation finishes, so the lookups and the
     * background snapshot happen here rather than in initView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.max_native_ad_view)
        callToActionView = findViewById(R.id.ad_call_to_action)
        iconView = findViewById(R.id.ad_app_icon)
        mediaView = findViewById(R.id.ad_media)
        layoutWrap = findViewById(R.id.layout_ads_native)
        shimmerLoading = findViewById(R.id.shimmer_view_container)
        // Children that share an id, including those with no id, share one map entry, so only the
        // last one's background is kept for them.
        layoutWrap?.children?.forEach {
            hashMapBg[it.id] = it.background
        }

        // With shimmer enabled, every direct child except the ad view is hidden, which includes
        // the overlay added in initView.
        if (enableShimmer) {
            children.forEach {
                if (it !is MaxNativeAdView) {
                    it.visibility = View.GONE
                }
            }
        }

        shimmerLoading?.hideShimmer()

        // Keep the overlay as tall as the ad view
        nativeAdView?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (nativeAdView != null) {
                // Height is 0 before the first layout pass and is ignored; the overlay is
                // rewritten only when its height differs, so one resize does not trigger another
                // on every layout pass.
                if (nativeAdView!!.height > 0) {
                    val params = layoutOverlay?.layoutParams
                    if (params != null && params.height != nativeAdView!!.height) {
                        params.height = nativeAdView!!.height
                        layoutOverlay?.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * Only observes taps and never consumes them; the result comes from super, so children still
     * receive events as usual. isClicked becomes true when the release point lies inside the
     * rectangle from getGlobalVisibleRect.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouchedDown = true
                }
                MotionEvent.ACTION_UP -> {
                    if (isTouchedDown) {
                        val rect = Rect()
                        getGlobalVisibleRect(rect)
                        isClicked = rect.contains(it.rawX.toInt(), it.rawY.toInt())
                        isTouchedDown = false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Forwards every visibility change, including ones where changedView is an ancestor rather
     * than this view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibleChangeListener != null) {
            visibleChangeListener!!.onVisibilityChanged(changedView, visibility)
        }
    }
    /**
     * The two listed no-media layouts map to SMALL_TEMPLATE; any other templateType, including the
     * default, maps to MEDIUM_TEMPLATE.
     */
    fun getTemplateTypeName(): String {
        return when (templateType) {
            R.layout.gnt_admob_native_layout_no_media_2 -> SMALL_TEMPLATE
            R.layout.gnt_admob_native_layout_no_media_1 -> SMALL_TEMPLATE
            else -> MEDIUM_TEMPLATE
        }
    }

    /**
     * Undoes showShimmer: shows the label and options views again and puts back each child's
     * background saved in onFinishInflate.
     */
    fun hideShimmer() {
        if (!enableShimmer) {
            return
        }
        getTvAds()?.visibility = View.VISIBLE
        getOptionView()?.visibility = View.VISIBLE
        layoutWrap?.children?.forEach {
            it.background = hashMapBg[it.id]
        }
        shimmerLoading?.hideShimmer()
    }

    fun stopShimmer() {
        if (!enableShimmer) {
            return
        }
        shimmerLoading?.stopShimmer()
    }

    override fun resetTouch() {
        isClicked = false
    }

    override fun checkClicked(): Boolean {
        return isClicked
    }

    /**
     * GONE rather than INVISIBLE, so a hidden ad view also gives up its space in the layout.
     */
    fun hideShowAdsView(isShow: Boolean) {
        nativeAdView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun destroyMaxAd() {

    }

    /**
     * Each style value is applied only when set: null drawables or typeface, a zero color and a
     * non-positive text size are skipped, so the views keep their current values for those.
     */
    private fun applyStyles() {

        val mainBackground = styles!!.mainBackgroundColor
        if (mainBackground != null) {
            layoutWrap!!.background = mainBackground
        }

        val callToActionTypeface = styles!!.callToActionTextTypeface
        if (callToActionTypeface != null) {
            if (callToActionView != null) {
                callToActionView!!.typeface = callToActionTypeface
            }
        }

        val callToActionTextTypefaceColor =
            styles!!.callToActionTypefaceColor
        if (callToActionTextTypefaceColor != 0) {
            if (callToActionView != null) {
                callToActionView!!.setTextColor(callToActionTextTypefaceColor)
            }
        }

        val callToActionTextSize =
            styles!!.callToActionTextSize
        if (callToActionTextSize > 0) {
            if (callToActionView != null) {
                // The TextView textSize setter takes the value in sp.
                callToActionView!!.textSize = callToActionTextSize
            }
        }

        val callToActionBackgroundColor =
            styles!!.callToActionBackgroundColor
        if (callToActionBackgroundColor != null) {
            if (callToActionView != null) {
                callToActionView!!.background = callToActionBackgroundColor
            }
        }

        // Redraws and relayouts so the new drawables and text sizes take effect.
        invalidate()
        requestLayout()
    }


    /**
     * Inverts each RGB channel and keeps alpha, e.g. 0xFF336699 becomes 0xFFCC9966.
     */
    private fun getInverseColor(color: Int): Int {
        val red = 255 - Color.red(color)
        val green = 255 - Color.green(color)
        val blue = 255 - Color.blue(color)
        val alpha: Int = Color.alpha(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Returns false when either view is absent or both texts are empty; any text in headline or
     * body counts as a loaded ad. The casts throw if those ids resolve to views that are not
     * TextViews.
     */
    fun checkIfHasAds(): Boolean {

        val tvHeadline = this.getTvHeadline()
        val tvBody = this.getTvBody()

        if (tvHeadline == null || tvBody == null) {
            return false
        }

        if ((tvHeadline as TextView).text.isEmpty() && (tvBody as TextView).text.isEmpty()) {
            return false
        }

        return true
    }

    /**
     * Each getter searches the view tree on every call and returns null when the inflated layout
     * has no view with that id.
     */
    override fun getTvAds(): View? {
        return findViewById(R.id.tv_ads)
    }

    override fun getBtCallToAction(): View? {
        return findViewById(R.id.ad_call_to_action)
    }

    override fun getIconView(): View? {
        return findViewById(R.id.ad_app_icon)
    }

    override fun getTvBody(): View? {
        return findViewById(R.id.ad_body)
    }

    override fun getTvHeadline(): View? {
        return findViewById(R.id.ad_headline)
    }

    override fun getOptionView(): View? {
        return findViewById(R.id.ad_options_view)
    }

    override fun getAdvertiser(): View? {
        return findViewById(R.id.advertiser)
    }
}
