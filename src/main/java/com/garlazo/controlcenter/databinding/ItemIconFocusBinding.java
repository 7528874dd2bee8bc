/*
 * Gives typed access to four views of the item_icon_focus layout: a CardView, two ImageViews and a
 * plain View. It builds an instance either by inflating that layout or by binding a View already
 * inflated from it. Each overload without a component argument adds DataBindingUtil's default
 * component and delegates to the deprecated overload with the same inflation arguments. That
 * overload passes R.layout.item_icon_focus to ViewDataBinding, which creates the binding. A
 * subclass such as ItemIconFocusBindingImpl finds the views and passes them to the constructor, so
 * the fields are set once and never change.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemIconFocusBinding extends ViewDataBinding {
  /**
   * Card container found by the id card.
   */
  @NonNull
  public final CardView card;

  /**
   * Image found by the id im_chose_icon.
   */
  @NonNull
  public final ImageView imChoseIcon;

  /**
   * Image found by the id im_focus.
   */
  @NonNull
  public final ImageView imFocus;

  /**
   * Plain View found by the id view_icon. Cast it before calling anything that is not a View
   * method.
   */
  @NonNull
  public final View viewIcon;

  /**
   * Only subclasses call this. The parameters are in alphabetical order, so each must be matched
   * by name to the right view.
   */
  public ItemIconFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imChoseIcon, ImageView imFocus, View viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imChoseIcon = imChoseIcon;
    this.imFocus = imFocus;
    this.viewIcon = viewIcon;
  }

  /**
   * root lends its layout parameters to the new view. With attachToRoot true, the new view is also
   * added to root.
   */
  @NonNull
  public static ItemIconFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemIconFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and R.layout.item_icon_focus selects the layout.
    return ViewDataBinding.<ItemIconFocusBinding>inflateInternal(inflater, R.layout.item_icon_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemIconFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemIconFocusBinding>inflateInternal(inflater, R.layout.item_icon_focus, null, false, component);
  }

  public static ItemIconFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemIconFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_icon_focus.
    return (ItemIconFocusBinding)bind(component, view, R.layout.item_icon_focus);
  }
}
