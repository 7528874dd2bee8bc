/*
 * Gives typed access to the three views of the item_control_add_focus layout: a ConstraintLayout,
 * an ImageView and a TextView, each held in a final field. Every static factory ends in
 * inflateInternal or bind with R.layout.item_control_add_focus, so callers get back an instance
 * whose view fields are already filled. The overloads without a component pass DataBindingUtil's
 * default one, and the overloads that take a component are deprecated.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemControlAddFocusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imNewFocus;

  @NonNull
  public final TextView tvNewFocus;

  /**
   * Receives views the concrete subclass has already located and only stores them, so the subclass
   * must pass them in exactly this parameter order.
   */
  public ItemControlAddFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imNewFocus, TextView tvNewFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imNewFocus = imNewFocus;
    this.tvNewFocus = tvNewFocus;
  }

  @NonNull
  public static ItemControlAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component; attachToRoot
    // decides whether the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemControlAddFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from item_control_add_focus and finds its views by id instead
   * of inflating new ones.
   */
  public static ItemControlAddFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlAddFocusBinding>inflateInternal(inflater, R.layout.item_control_add_focus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemControlAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and no parent generates layout
    // params for it.
    return ViewDataBinding.<ItemControlAddFocusBinding>inflateInternal(inflater, R.layout.item_control_add_focus, null, false, component);
  }

  @Deprecated
  public static ItemControlAddFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlAddFocusBinding)bind(component, view, R.layout.item_control_add_focus);
  }
}
