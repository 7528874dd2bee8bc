/*
 * Binding for the dialog_go_setting layout that holds its three views as final fields and offers
 * static factories. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, which does the work
 * through ViewDataBinding with the layout id, so every entry point ends in inflateInternal or bind
 * on that one layout.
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

public abstract class DialogGoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives views already looked up by a subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields it tracks.
   */
  public DialogGoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, FrameLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.root = root;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root detached, so the returned root has no parent.
    return ViewDataBinding.<DialogGoSettingBinding>inflateInternal(inflater, R.layout.dialog_go_setting, null, false, component);
  }

  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGoSettingBinding>inflateInternal(inflater, R.layout.dialog_go_setting, parent, attachToParent, component);
  }

  public static DialogGoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for the dialog_go_setting layout id and cast, so the view should
    // come from that layout.
    return (DialogGoSettingBinding)bind(component, view, R.layout.dialog_go_setting);
  }
}
