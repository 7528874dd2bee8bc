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
 * Binding for R.layout.item_title_more_app_customize_control. No view of it is read by the app, so only the root is bound.
 */
public abstract class ItemTitleMoreAppCustomizeControlBinding extends ViewDataBinding {
  public ItemTitleMoreAppCustomizeControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleMoreAppCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTitleMoreAppCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleMoreAppCustomizeControlBinding>inflateInternal(inflater, R.layout.item_title_more_app_customize_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleMoreAppCustomizeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTitleMoreAppCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleMoreAppCustomizeControlBinding>inflateInternal(inflater, R.layout.item_title_more_app_customize_control, null, false, component);
  }

  public static ItemTitleMoreAppCustomizeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemTitleMoreAppCustomizeControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleMoreAppCustomizeControlBinding)bind(component, view, R.layout.item_title_more_app_customize_control);
  }
}
