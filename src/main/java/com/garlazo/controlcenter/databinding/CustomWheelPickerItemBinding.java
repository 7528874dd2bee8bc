/*
 * Gives the static methods for custom_wheel_picker_item: inflate through inflateInternal or bind
 * an existing view, with DataBindingUtil's default component when none is given. Callers reach the
 * item's views through getRoot().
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
 * Binding for custom_wheel_picker_item: only the root is bound (no app code reads its views).
 */
public abstract class CustomWheelPickerItemBinding extends ViewDataBinding {
  /**
   * No views are passed, as the layout exposes none by id.
   */
  public CustomWheelPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomWheelPickerItemBinding>inflateInternal(inflater, R.layout.custom_wheel_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWheelPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the item gets layout parameters only when it is added to a
    // container.
    return ViewDataBinding.<CustomWheelPickerItemBinding>inflateInternal(inflater, R.layout.custom_wheel_picker_item, null, false, component);
  }

  public static CustomWheelPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWheelPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (CustomWheelPickerItemBinding)bind(component, view, R.layout.custom_wheel_picker_item);
  }
}
