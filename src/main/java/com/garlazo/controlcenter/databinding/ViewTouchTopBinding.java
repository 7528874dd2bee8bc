/*
 * Gives typed access to three views of the view_touch_top layout: two TouchTop views,
 * vTouchControl and vTouchNoty, and one TouchInvisibleView, viewTouchInv. The inflate overloads
 * create a tree from R.layout.view_touch_top, and the bind overloads wrap an existing one.
 * Overloads without a component pass the default binding component to the deprecated ones, which
 * then call the ViewDataBinding helpers.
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
import com.garlazo.controlcenter.feature.edge.TouchInvisibleView;
import com.garlazo.controlcenter.feature.edge.TouchTop;

public abstract class ViewTouchTopBinding extends ViewDataBinding {
  @NonNull
  public final TouchTop vTouchControl;

  @NonNull
  public final TouchTop vTouchNoty;

  @NonNull
  public final TouchInvisibleView viewTouchInv;

  /**
   * The superclass call comes first, and then the three views are assigned in parameter order.
   */
  public ViewTouchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchTop vTouchControl, TouchTop vTouchNoty, TouchInvisibleView viewTouchInv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTouchControl = vTouchControl;
    this.vTouchNoty = vTouchNoty;
    this.viewTouchInv = viewTouchInv;
  }

  @NonNull
  public static ViewTouchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches the new tree, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a null root or component, and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewTouchTopBinding>inflateInternal(inflater, R.layout.view_touch_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTouchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root.
    return ViewDataBinding.<ViewTouchTopBinding>inflateInternal(inflater, R.layout.view_touch_top, null, false, component);
  }

  public static ViewTouchTopBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from view_touch_top, with no new views created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTouchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as view_touch_top and casts the result to this type.
    return (ViewTouchTopBinding)bind(component, view, R.layout.view_touch_top);
  }
}
