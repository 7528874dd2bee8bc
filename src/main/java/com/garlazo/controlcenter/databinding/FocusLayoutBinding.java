/*
 * Binding type for focus_layout, with no view fields, so callers use getRoot() for the view tree.
 * Its inflate overloads call ViewDataBinding.inflateInternal with R.layout.focus_layout, and bind
 * wraps an already inflated view. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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
 * Binding for focus_layout: only the root is bound (no app code reads its views).
 */
public abstract class FocusLayoutBinding extends ViewDataBinding {
  /**
   * FocusLayoutBindingImpl passes 0 here because the layout observes no fields.
   */
  public FocusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; it forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FocusLayoutBinding>inflateInternal(inflater, R.layout.focus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, with no parent layout params applied, and the caller must add
    // it.
    return ViewDataBinding.<FocusLayoutBinding>inflateInternal(inflater, R.layout.focus_layout, null, false, component);
  }

  public static FocusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from focus_layout for the cast to hold, because the layout id chooses the
    // binding class.
    return (FocusLayoutBinding)bind(component, view, R.layout.focus_layout);
  }
}
