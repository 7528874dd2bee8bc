/*
 * Declares the binding type for the autostart dialog and the static ways to obtain one. The
 * inflate overloads build a new view tree from R.layout.dialog_autostart, and bind wraps a view
 * that has already been inflated. Every overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that does take
 * one, and that overload passes the layout id to ViewDataBinding. A subclass supplies the TextView
 * it found through the constructor.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

/**
 * Binding for dialog_autostart: the button that opens the autostart setting.
 */
public abstract class DialogAutostartBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers reach the button view directly through
   * the binding.
   */
  @NonNull
  public final TextView tvSetAutoStart;

  public DialogAutostartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSetAutoStart) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSetAutoStart = tvSetAutoStart;
  }

  @NonNull
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument and one-argument paths end in an inflateInternal call with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutostartBinding>inflateInternal(inflater, R.layout.dialog_autostart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // window or a view group itself.
    return ViewDataBinding.<DialogAutostartBinding>inflateInternal(inflater, R.layout.dialog_autostart, null, false, component);
  }

  public static DialogAutostartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutostartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_autostart, because the layout id decides
    // which binding class is created.
    return (DialogAutostartBinding)bind(component, view, R.layout.dialog_autostart);
  }
}
