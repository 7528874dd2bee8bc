/*
 * Gives typed access to the item_group layout, whose only bound view is an ItemGroup, and builds
 * an instance either by inflating that layout or by binding a View already inflated from it. Each
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * its deprecated counterpart. That counterpart passes R.layout.item_group to ViewDataBinding,
 * which creates the binding. The single field is set once, through the constructor, by a subclass
 * such as ItemGroupBindingImpl.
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
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemGroup;

public abstract class ItemGroupBinding extends ViewDataBinding {
  /**
   * ItemGroup view from the layout. ItemGroupBindingImpl takes it from slot 0, which is the root.
   */
  @NonNull
  public final ItemGroup notyGroup;

  /**
   * Only subclasses call this, passing the ItemGroup they have already found.
   */
  public ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGroup notyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notyGroup = notyGroup;
  }

  /**
   * root gives the inflated view its layout parameters. When attachToRoot is true, the view is
   * also added as a child of root.
   */
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, and R.layout.item_group chooses the layout.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached, so the caller places it in a container.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_group inflation for the cast to this type to succeed.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
