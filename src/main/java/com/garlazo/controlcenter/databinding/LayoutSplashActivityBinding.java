/*
 * Exposes the splash layout's Lottie animation view and progress bar, and gives static ways to get
 * a binding, either for a view already inflated or by inflating layout_splash_activity. The short
 * overloads fill in DataBindingUtil's default component and hand off to the deprecated long forms,
 * which call the ViewDataBinding helpers and cast their result to this type.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.controlcenter.R;

public abstract class LayoutSplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieSplash;
    @NonNull
    public final ProgressBar progressLoadingAds;

    /**
     * The views arrive already located and cast by the subclass constructor; _localFieldCount is
     * passed on to ViewDataBinding unchanged.
     */
    public LayoutSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView lottieSplash, ProgressBar progressLoadingAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieSplash = lottieSplash;
        this.progressLoadingAds = progressLoadingAds;
    }

    public static LayoutSplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSplashActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view is expected to come from; the
        // cast assumes a view inflated from layout_splash_activity.
        return (LayoutSplashActivityBinding)bind(component, view, R.layout.layout_splash_activity);
    }

    @NonNull
    public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSplashActivityBinding)inflateInternal(inflater, R.layout.layout_splash_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached.
        return (LayoutSplashActivityBinding)inflateInternal(inflater, R.layout.layout_splash_activity, null, false, component);
    }
}
