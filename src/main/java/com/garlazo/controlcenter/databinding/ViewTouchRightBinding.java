/*
 * Gives typed access to two views, vTouchControl and vTouchNoty, of the view_touch_right layout,
 * both typed as TouchLeft. The inflate overloads create a tree from R.layout.view_touch_right, and
 * the bind overloads wrap one that already exists. Overloads without a component supply the
 * default binding component and delegate to the deprecated overloads, which call the
 * ViewDataBinding helpers.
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

public abstract class ViewTouchRightBinding extends ViewDataBinding {
  @NonNull
  public final TouchLeft vTouchControl;

  @NonNull
  public final TouchLeft vTouchNoty;

  /**
   * Assigns the two views by position after the superclass call, so argument order decides the
   * fields.
   */
  public ViewTouchRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchLeft vTouchControl, TouchLeft vTouchNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTouchControl = vTouchControl;
    this.vTouchNoty = vTouchNoty;
  }

  @NonNull
  public static ViewTouchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a null root and a null component, and returns the binding typed by the type
    // argument.
    return ViewDataBinding.<ViewTouchRightBinding>inflateInternal(inflater, R.layout.view_touch_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTouchRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTouchRightBinding>inflateInternal(inflater, R.layout.view_touch_right, null, false, component);
  }

  public static ViewTouchRightBinding bind(@NonNull View view) {
    // Binds a tree already inflated from view_touch_right, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTouchRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper result is cast to this type after being bound as view_touch_right.
    return (ViewTouchRightBinding)bind(component, view, R.layout.view_touch_right);
  }
}
