/*
 * Gives typed access to the activity_policy layout: a nested header binding and a WebView, both
 * set once by the constructor. Every static factory ends in either the base class bind or
 * inflateInternal with R.layout.activity_policy, then casts the result. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {

    /**
     * This is the included layout's own binding, not a plain view, so its views are reached
     * through this object.
     */
    @NonNull
    public final ViewHeaderBinding viewHeader;

    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; ActivityPolicyBindingImpl
     * passes 1 for viewHeader.
     */
    public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewHeaderBinding viewHeader, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHeader = viewHeader;
        this.webView = webView;
    }

    public static ActivityPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of an inflated activity_policy layout.
        return (ActivityPolicyBinding) bind(component, view, R.layout.activity_policy);
    }

    @NonNull
    @Deprecated
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating with a null parent and no attaching drops the layout_ attributes on the XML
        // root, and the caller must add the returned root to a container itself.
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy, null, false, component);
    }
}
