/*
 * Binding for the layout_rotate layout, exposing two ImageViews, rotateArrow and rotateLock, as
 * final fields. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding with the layout id to inflate a new tree or bind an existing one.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class LayoutRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rotateArrow;

  @NonNull
  public final ImageView rotateLock;

  /**
   * The fields are final, so the two views are fixed for the binding's lifetime.
   */
  public LayoutRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rotateArrow, ImageView rotateLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotateArrow = rotateArrow;
    this.rotateLock = rotateLock;
  }

  @NonNull
  public static LayoutRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached.
    return ViewDataBinding.<LayoutRotateBinding>inflateInternal(inflater, R.layout.layout_rotate, null, false, component);
  }

  @NonNull
  public static LayoutRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation; with false parent is
    // used only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutRotateBinding>inflateInternal(inflater, R.layout.layout_rotate, parent, attachToParent, component);
  }

  public static LayoutRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it, so the view should come from
    // layout_rotate.
    return (LayoutRotateBinding)bind(component, view, R.layout.layout_rotate);
  }
}
