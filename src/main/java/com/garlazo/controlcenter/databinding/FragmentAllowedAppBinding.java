/*
 * Binding type for fragment_allowed_app, with no view fields, so callers use getRoot() to reach
 * the views. The inflate overloads hand R.layout.fragment_allowed_app to
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

/**
 * Binding for fragment_allowed_app: only the root is bound (no app code reads its views).
 */
public abstract class FragmentAllowedAppBinding extends ViewDataBinding {
  /**
   * FragmentAllowedAppBindingImpl passes 0 as the local field count, since it observes nothing.
   */
  public FragmentAllowedAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAllowedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllowedAppBinding>inflateInternal(inflater, R.layout.fragment_allowed_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent and unattached, and the caller must place it.
    return ViewDataBinding.<FragmentAllowedAppBinding>inflateInternal(inflater, R.layout.fragment_allowed_app, null, false, component);
  }

  public static FragmentAllowedAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowedAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_allowed_app, because the layout id
    // selects the binding class.
    return (FragmentAllowedAppBinding)bind(component, view, R.layout.fragment_allowed_app);
  }
}
