/*
 * Reads its attributes, inflates the chosen template into itself, and finds the NativeAdView, the
 * shimmer container and the wrap of asset views by id. The wrap children's backgrounds are
 * recorded at construction, so showShimmer can paint placeholder backgrounds over them and
 * hideShimmer can put the recorded ones back. showShimmer does nothing once the headline or body
 * holds text, and both calls do nothing when enable_shimmer is false. Getters expose the attribute
 * values and asset views to the code that binds the ad.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

/**
 * A native ad slot placed in a layout. It inflates the template named by gnt_template_type (whose root is
 * the NativeAdView that NativeAdManager binds) and shows a shimmer placeholder until an ad is bound; with no
 * ad the placeholder stays, still (the slot's empty state).
 */
public class TemplateView extends FrameLayout {
    private int typeAds;
    private boolean enableShimmer = true;
    private boolean shimmerAnimation = true;
    private boolean enableAdsLocal = true;
    private boolean autoRelease = true;
    private int priority;

    private NativeAdView nativeAdView;
    private ShimmerFrameLayout shimmerLoading;
    private ViewGroup layoutWrap;
    // Backgrounds of the template's children, put back when the placeholder is hidden
    private final HashMap<Integer, Drawable> hashMapBg = new HashMap<>();
    private VisibleChangeListener visibleChangeListener;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int templateType;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            // Without gnt_template_type the small-button template is used.
            templateType = a.getResourceId(R.styleable.TemplateView_gnt_template_type,
                    R.layout.admob_native_layout_small_button);
            enableShimmer = a.getBoolean(R.styleable.TemplateView_enable_shimmer, true);
            shimmerAnimation = a.getBoolean(R.styleable.TemplateView_shimmer_animation, true);
            enableAdsLocal = a.getBoolean(R.styleable.TemplateView_fault_back_ads_local, true);
            autoRelease = a.getBoolean(R.styleable.TemplateView_auto_release, true);
            priority = a.getInt(R.styleable.TemplateView_priority, 0);
        } finally {
            a.recycle();
        }
        typeAds = Utils.INSTANCE.getTypeFromLayout(templateType);

        // Inflating with this as the root adds the template as a child, so getChildAt(0) below is
        // the template's root.
        LayoutInflater.from(context).inflate(templateType, this);
        // Only a template whose root is a NativeAdView yields one; otherwise this stays null and
        // hideShowAdsView does nothing.
        nativeAdView = getChildAt(0) instanceof NativeAdView ? (NativeAdView) getChildAt(0) : null;
        shimmerLoading = findViewById(R.id.shimmer_view_container);
        layoutWrap = findViewById(R.id.layout_ads_native);
        if (layoutWrap != null) {
            // Captured before any placeholder is drawn, so these are the layout's own backgrounds,
            // keyed by each child's id.
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                hashMapBg.put(child.getId(), child.getBackground());
            }
        }
        if (shimmerLoading != null) {
            // The slot starts without the shimmer showing until showShimmer is called.
            shimmerLoading.hideShimmer();
        }
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public View getTvHeadline() {
        return findViewById(R.id.ad_headline);
    }

    public View getTvBody() {
        return findViewById(R.id.ad_body);
    }

    public int getTypeAds() {
        return typeAds;
    }

    public boolean getEnableAdsLocal() {
        return enableAdsLocal;
    }

    public boolean getShimmerAnimation() {
        return shimmerAnimation;
    }

    public boolean getAutoRelease() {
        return autoRelease;
    }

    public int getPriority() {
        return priority;
    }

    public void setVisibleChangeListener(VisibleChangeListener listener) {
        visibleChangeListener = listener;
    }

    public void showShimmer() {
        showShimmer(true);
    }

    /** Grey placeholders over the template's parts, moving when animation (and shimmer_animation) is on; never over an ad. */
    public void showShimmer(boolean animation) {
        // Skipped once an ad's text is bound, so placeholders never cover a loaded ad.
        if (!enableShimmer || hasAds()) {
            return;
        }
        View tvAds = findViewById(R.id.tv_ads);
        if (tvAds != null) {
            // INVISIBLE keeps the label's space, so the template does not shift.
            tvAds.setVisibility(View.INVISIBLE);
        }
        if (layoutWrap != null) {
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                int id = child.getId();
                if (id == R.id.tv_ads) {
                    continue;
                }
                // The icon gets the small placeholder, the media view a flat colour, and every
                // other child the large placeholder.
                if (id == R.id.icon_wrap) {
                    child.setBackgroundResource(R.drawable.bg_shimmer_small);
                } else if (id == R.id.ad_media) {
                    child.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_400));
                } else {
                    child.setBackgroundResource(R.drawable.bg_shimmer_large);
                }
            }
        }
        if (shimmerLoading != null) {
            // The animation runs only when both the caller and the shimmer_animation attribute ask
            // for it.
            shimmerLoading.showShimmer(animation && shimmerAnimation);
            if (!animation) {
                // Posted so that stopShimmer runs after the show call has been handled, leaving a
                // still placeholder.
                shimmerLoading.post(shimmerLoading::stopShimmer);
            }
        }
    }

    public void hideShimmer() {
        // Unlike showShimmer this does not check hasAds, so it also restores the views after an ad
        // is bound.
        if (!enableShimmer) {
            return;
        }
        View tvAds = findViewById(R.id.tv_ads);
        if (tvAds != null) {
            tvAds.setVisibility(View.VISIBLE);
        }
        if (layoutWrap != null) {
            for (int i = 0; i < layoutWrap.getChildCount(); i++) {
                View child = layoutWrap.getChildAt(i);
                // Each child gets back the background recorded for its id at construction; an id
                // missing from the map gives null, that is, no background.
                child.setBackground(hashMapBg.get(child.getId()));
            }
        }
        if (shimmerLoading != null) {
            shimmerLoading.hideShimmer();
        }
    }

    public void hideShowAdsView(boolean isShow) {
        if (nativeAdView != null) {
            nativeAdView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private boolean hasAds() {
        View headline = getTvHeadline();
        View body = getTvBody();
        // True when both are TextViews and at least one holds text; e.g. an empty headline with
        // body text counts as an ad, while a missing headline view counts as none.
        return headline instanceof TextView && body instanceof TextView
                && !(TextUtils.isEmpty(((TextView) headline).getText()) && TextUtils.isEmpty(((TextView) body).getText()));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Forwarded after FrameLayout's own handling, and only when a listener is set.
        if (visibleChangeListener != null) {
            visibleChangeListener.onVisibilityChanged(changedView, visibility);
        }
    }
}
