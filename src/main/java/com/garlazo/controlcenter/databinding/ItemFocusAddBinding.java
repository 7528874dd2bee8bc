/*
 * Gives typed access to the icon ImageView and name TextView of the item_focus_add layout, and
 * builds an instance either by inflating that layout or by binding a View already inflated from
 * it. Each overload without a component argument adds DataBindingUtil's default component and
 * forwards to the matching deprecated overload. That overload passes R.layout.item_focus_add to
 * ViewDataBinding, which creates the object. A subclass such as ItemFocusAddBindingImpl finds the
 * two views and passes them to the constructor, so the fields are set once and never change.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemFocusAddBinding extends ViewDataBinding {
  /**
   * Icon view, found in the layout by the id im_icon and never null once built.
   */
  @NonNull
  public final ImageView imIcon;

  /**
   * Name text view, found in the layout by the id tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, with views they have already found in the root. The superclass
   * keeps the component, the root and the count of observed local fields.
   */
  public ItemFocusAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvName = tvName;
  }

  /**
   * root is the parent whose layout parameters the new root view receives. When attachToRoot is
   * true, the inflated tree is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemFocusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemFocusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The layout id chooses which layout is inflated, and the generic
    // type fixes the returned binding class.
    return ViewDataBinding.<ItemFocusAddBinding>inflateInternal(inflater, R.layout.item_focus_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemFocusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the inflated root no parent layout parameters, and it stays
    // detached until the caller adds it to a container.
    return ViewDataBinding.<ItemFocusAddBinding>inflateInternal(inflater, R.layout.item_focus_add, null, false, component);
  }

  public static ItemFocusAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemFocusAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_focus_add. The cast relies on that layout id resolving to a
    // binding of this type.
    return (ItemFocusAddBinding)bind(component, view, R.layout.item_focus_add);
  }
}
