/*
 * Gives typed access to the two TouchTop views, vTouchControl and vTouchNoty, of the
 * view_touch_bottom layout. The inflate overloads create a new tree from that layout, and the bind
 * overloads wrap an existing one. The shorter overloads fill in the default binding component and
 * delegate to the deprecated overloads that take a component. Those in turn call the
 * ViewDataBinding helpers with R.layout.view_touch_bottom.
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
import com.garlazo.controlcenter.feature.edge.TouchTop;

public abstract class ViewTouchBottomBinding extends ViewDataBinding {
  @NonNull
  public final TouchTop vTouchControl;

  @NonNull
  public final TouchTop vTouchNoty;

  /**
   * Both views are stored exactly as passed, so the subclass decides which mapped view goes into
   * which field.
   */
  public ViewTouchBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchTop vTouchControl, TouchTop vTouchNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTouchControl = vTouchControl;
    this.vTouchNoty = vTouchNoty;
  }

  @NonNull
  public static ViewTouchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTouchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted, and root may be null.
    return ViewDataBinding.<ViewTouchBottomBinding>inflateInternal(inflater, R.layout.view_touch_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTouchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view's layout attributes get no container parameters until
    // the view is added somewhere.
    return ViewDataBinding.<ViewTouchBottomBinding>inflateInternal(inflater, R.layout.view_touch_bottom, null, false, component);
  }

  public static ViewTouchBottomBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from view_touch_bottom without creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTouchBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTouchBottomBinding)bind(component, view, R.layout.view_touch_bottom);
  }
}
