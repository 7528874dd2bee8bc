/*
 * Exposes the views of the item_control_focus layout as typed final fields. For an included child
 * layout it holds a nested LayoutChildFocusBinding instead of raw views. Alongside it sit two
 * ConstraintLayouts, a card, a header view, title, time and settings texts, an icon image and a
 * menu image. All static factories go through inflateInternal or bind with
 * R.layout.item_control_focus. The overloads without a component pass DataBindingUtil's default
 * one, and the overloads that take a component are deprecated.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemControlFocusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clViewChild;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imIconFocus;

  @NonNull
  public final ImageView imMenu;

  /**
   * Holds a binding object rather than a view, and its own fields reach the child's views; the
   * subclass keeps it in step for invalidation, pending checks and lifecycle owner.
   */
  @NonNull
  public final LayoutChildFocusBinding layoutChild;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHeader;

  /**
   * Only stores the resolved objects, and the arguments follow the field names in alphabetical
   * order, so callers must pass them in that order and not by array slot.
   */
  public ItemControlFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ConstraintLayout clViewChild, CardView cvContent,
      ImageView imIconFocus, ImageView imMenu, LayoutChildFocusBinding layoutChild,
      TextView tvSettings, TextView tvTime, TextView tvTitle, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clViewChild = clViewChild;
    this.cvContent = cvContent;
    this.imIconFocus = imIconFocus;
    this.imMenu = imMenu;
    this.layoutChild = layoutChild;
    this.tvSettings = tvSettings;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
  }

  @NonNull
  public static ItemControlFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot chooses whether root receives the inflated
    // item right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemControlFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from item_control_focus, so the included child binding is
   * resolved from that same view tree.
   */
  public static ItemControlFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlFocusBinding>inflateInternal(inflater, R.layout.item_control_focus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemControlFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that the caller adds to a container.
    return ViewDataBinding.<ItemControlFocusBinding>inflateInternal(inflater, R.layout.item_control_focus, null, false, component);
  }

  @Deprecated
  public static ItemControlFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlFocusBinding)bind(component, view, R.layout.item_control_focus);
  }
}
