/*
 * Gives typed access to five views of the item_focus layout: two ImageViews, two TextViews and a
 * plain View. It builds an instance either by inflating that layout or by binding a View already
 * inflated from it. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart passes
 * R.layout.item_focus to ViewDataBinding, which creates the object. A subclass such as
 * ItemFocusBindingImpl finds the views in the root and passes them through the constructor, so the
 * fields are fixed for the life of the binding.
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

public abstract class ItemFocusBinding extends ViewDataBinding {
  /**
   * Image found by the id im_focus.
   */
  @NonNull
  public final ImageView imFocus;

  /**
   * Image found by the id im_more.
   */
  @NonNull
  public final ImageView imMore;

  /**
   * Text found by the id tv_focus.
   */
  @NonNull
  public final TextView tvFocus;

  /**
   * Text found by the id tv_on_focus.
   */
  @NonNull
  public final TextView tvOnFocus;

  /**
   * Typed as a plain View, so only View methods are available without a cast. It is found by the
   * id view_focus.
   */
  @NonNull
  public final View viewFocus;

  /**
   * Only subclasses call this. The parameter order is alphabetical, not the order in which the
   * views appear in the layout, so each argument must be matched to its parameter by name.
   */
  public ItemFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imFocus, ImageView imMore, TextView tvFocus, TextView tvOnFocus, View viewFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFocus = imFocus;
    this.imMore = imMore;
    this.tvFocus = tvFocus;
    this.tvOnFocus = tvOnFocus;
    this.viewFocus = viewFocus;
  }

  /**
   * root supplies layout parameters to the inflated view. When attachToRoot is true, the inflated
   * tree is also added to root.
   */
  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and R.layout.item_focus chooses the layout.
    return ViewDataBinding.<ItemFocusBinding>inflateInternal(inflater, R.layout.item_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // before it is shown.
    return ViewDataBinding.<ItemFocusBinding>inflateInternal(inflater, R.layout.item_focus, null, false, component);
  }

  public static ItemFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_focus for the cast to this type to hold.
    return (ItemFocusBinding)bind(component, view, R.layout.item_focus);
  }
}
