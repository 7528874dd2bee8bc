/*
 * Declares the typed handle for the item_view_bottom_customize_control layout, whose only named
 * view is viewBottom, held as a final field. Callers either build a new view tree with one of the
 * static inflate overloads or wrap a tree that already exists with bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the data-binding library builds the concrete binding class registered
 * for that id.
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

public abstract class ItemViewBottomCustomizeControlBinding extends ViewDataBinding {

  /**
   * Holds the view with id R.id.viewBottom; it is marked non-null, so the layout must declare that
   * id.
   */
  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public ItemViewBottomCustomizeControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemViewBottomCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params to the inflated tree; when
    // true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewBottomCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBottomCustomizeControlBinding>inflateInternal(inflater, R.layout.item_view_bottom_customize_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBottomCustomizeControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout params on the layout's
    // top-level view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewBottomCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBottomCustomizeControlBinding>inflateInternal(inflater, R.layout.item_view_bottom_customize_control, null, false, component);
  }

  @Deprecated
  public static ItemViewBottomCustomizeControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose which binding class to build for the given view, so
    // the view must come from this layout.
    return (ItemViewBottomCustomizeControlBinding)bind(component, view, R.layout.item_view_bottom_customize_control);
  }

  public static ItemViewBottomCustomizeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
