/*
 * Binding type for the data-usage permission dialog, with no view fields. Callers reach the root
 * through getRoot(). The inflate overloads create a view tree from
 * R.layout.dialog_permission_data_usage, and bind wraps an existing one. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated form,
 * which makes the actual ViewDataBinding call.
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
 * Binding for dialog_permission_data_usage: only the root is bound (no app code reads its views).
 */
public abstract class DialogPermissionDataUsageBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  public DialogPermissionDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissionDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that every inflate path shares one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDataUsageBinding>inflateInternal(inflater, R.layout.dialog_permission_data_usage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the root is not attached, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<DialogPermissionDataUsageBinding>inflateInternal(inflater, R.layout.dialog_permission_data_usage, null, false, component);
  }

  public static DialogPermissionDataUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionDataUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for a view
    // inflated from this layout.
    return (DialogPermissionDataUsageBinding)bind(component, view, R.layout.dialog_permission_data_usage);
  }
}
