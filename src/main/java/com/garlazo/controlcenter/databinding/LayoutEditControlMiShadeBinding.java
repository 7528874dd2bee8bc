/*
 * Declares the binding for R.layout.layout_edit_control_mi_shade, which exposes no view fields,
 * only the root through the base class. The static inflate and bind methods wrap
 * ViewDataBinding.inflateInternal and bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent when no component is given.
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

public abstract class LayoutEditControlMiShadeBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout has no views with ids to expose; _localFieldCount is
   * passed on unchanged.
   */
  public LayoutEditControlMiShadeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEditControlMiShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets LayoutInflater apply the root's layout parameters; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditControlMiShadeBinding>inflateInternal(inflater, R.layout.layout_edit_control_mi_shade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEditControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditControlMiShadeBinding>inflateInternal(inflater, R.layout.layout_edit_control_mi_shade, null, false, component);
  }

  public static LayoutEditControlMiShadeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditControlMiShadeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditControlMiShadeBinding)bind(component, view, R.layout.layout_edit_control_mi_shade);
  }
}
