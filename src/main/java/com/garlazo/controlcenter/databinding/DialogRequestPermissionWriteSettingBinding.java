/*
 * Binding for the dialog_request_permission_write_setting layout: btnNotNow, btnOk, guideLine,
 * tvContent and the FrameLayout root are held as final fields. Each inflate or bind overload that
 * lacks a component argument adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which inflates or binds through ViewDataBinding using this one layout id.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class DialogRequestPermissionWriteSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View guideLine;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores views a subclass has already found; guideLine is typed only as View, so callers get no
   * widget-specific methods on it.
   */
  public DialogRequestPermissionWriteSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNotNow, TextView btnOk, View guideLine, FrameLayout root,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNow = btnNotNow;
    this.btnOk = btnOk;
    this.guideLine = guideLine;
    this.root = root;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRequestPermissionWriteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is not attached to any parent.
    return ViewDataBinding.<DialogRequestPermissionWriteSettingBinding>inflateInternal(inflater, R.layout.dialog_request_permission_write_setting, null, false, component);
  }

  @NonNull
  public static DialogRequestPermissionWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation; with false parent
    // only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionWriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestPermissionWriteSettingBinding>inflateInternal(inflater, R.layout.dialog_request_permission_write_setting, parent, attachToParent, component);
  }

  public static DialogRequestPermissionWriteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissionWriteSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for the given view under this layout id and casts it, so a view from
    // another layout should not be passed.
    return (DialogRequestPermissionWriteSettingBinding)bind(component, view, R.layout.dialog_request_permission_write_setting);
  }
}
