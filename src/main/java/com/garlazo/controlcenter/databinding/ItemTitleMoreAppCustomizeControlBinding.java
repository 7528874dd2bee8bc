/*
 * Typed handle on an inflated item_title_more_app_customize_control view tree that exposes its
 * title TextView. The inflate overloads funnel into the two deprecated ones, which call
 * inflateInternal with this layout id. The bind overloads funnel into ViewDataBinding's bind with
 * the same id. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_title_more_app_customize_control: a section title of the Customize control list.
 */
public abstract class ItemTitleMoreAppCustomizeControlBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array; being final, it keeps
   * pointing at the same TextView for this binding's life.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemTitleMoreAppCustomizeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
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
    // The inflated tree is attached to root only when attachToRoot is true; with a null root, no
    // parent layout params are applied.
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
    // Null parent and false: the view comes back detached, without layout params from a parent.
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
    // The cast assumes the view was inflated from this layout; a view of another layout resolves
    // to a different binding type.
    return (ItemTitleMoreAppCustomizeControlBinding)bind(component, view, R.layout.item_title_more_app_customize_control);
  }
}
