/*
 * Gives typed access to the two TouchLeft views, vTouchControl and vTouchNoty, of the
 * view_touch_left layout. Inflating creates a fresh tree from R.layout.view_touch_left, while
 * binding wraps a tree that already exists. The overloads without a component pass the default
 * binding component on to the deprecated overloads, which then call the ViewDataBinding helpers.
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
import com.garlazo.controlcenter.feature.edge.TouchLeft;

public abstract class ViewTouchLeftBinding extends ViewDataBinding {
  @NonNull
  public final TouchLeft vTouchControl;

  @NonNull
  public final TouchLeft vTouchNoty;

  /**
   * Stores both views as passed after the required superclass call; the parameter order sets which
   * view becomes which field.
   */
  public ViewTouchLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchLeft vTouchControl, TouchLeft vTouchNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTouchControl = vTouchControl;
    this.vTouchNoty = vTouchNoty;
  }

  @NonNull
  public static ViewTouchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches the tree, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ViewTouchLeftBinding>inflateInternal(inflater, R.layout.view_touch_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTouchLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTouchLeftBinding>inflateInternal(inflater, R.layout.view_touch_left, null, false, component);
  }

  public static ViewTouchLeftBinding bind(@NonNull View view) {
    // Uses the default component and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTouchLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the existing view to view_touch_left before the result is
    // cast.
    return (ViewTouchLeftBinding)bind(component, view, R.layout.view_touch_left);
  }
}
