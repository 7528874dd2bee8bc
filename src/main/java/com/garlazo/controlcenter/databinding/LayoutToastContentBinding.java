/*
 * Gives typed access to the single TextView tvOpenSystem of R.layout.layout_toast_content.
 * Inflating goes through ViewDataBinding.inflateInternal with that layout id, and wrapping an
 * existing view goes through ViewDataBinding.bind. The overloads without a component argument
 * substitute DataBindingUtil's default component before they delegate. Callers receive a concrete
 * subclass built by the library, which supplies the matched view to the constructor.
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
 * Content of ViewDialogContent; tvOpenSystem opens the system settings.
 */
public abstract class LayoutToastContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpenSystem;

  /**
   * tvOpenSystem is stored exactly as given. The field is final, so it cannot later point at
   * another view.
   */
  public LayoutToastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpenSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenSystem = tvOpenSystem;
  }

  @NonNull
  public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated view. False uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastContentBinding>inflateInternal(inflater, R.layout.layout_toast_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static LayoutToastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached until the caller places it.
    return ViewDataBinding.<LayoutToastContentBinding>inflateInternal(inflater, R.layout.layout_toast_content, null, false, component);
  }

  public static LayoutToastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static LayoutToastContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or return for view, and the cast
    // narrows the result to this type.
    return (LayoutToastContentBinding)bind(component, view, R.layout.layout_toast_content);
  }
}
