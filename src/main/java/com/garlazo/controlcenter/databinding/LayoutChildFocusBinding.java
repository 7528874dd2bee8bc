/*
 * Declares the typed view handles for R.layout.layout_child_focus, two TextViews each paired with
 * an ImageView, and the static entry points that build them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind reuses an already inflated view.
 * Both fall back to DataBindingUtil.getDefaultComponent when no component is passed.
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

public abstract class LayoutChildFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTickEvening;

  @NonNull
  public final ImageView imTickHour;

  @NonNull
  public final TextView tvEvening;

  @NonNull
  public final TextView tvHour;

  /**
   * Stores the views found for the layout. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public LayoutChildFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTickEvening, ImageView imTickHour, TextView tvEvening, TextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTickEvening = imTickEvening;
    this.imTickHour = imTickHour;
    this.tvEvening = tvEvening;
    this.tvHour = tvHour;
  }

  @NonNull
  public static LayoutChildFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChildFocusBinding>inflateInternal(inflater, R.layout.layout_child_focus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChildFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChildFocusBinding>inflateInternal(inflater, R.layout.layout_child_focus, null, false, component);
  }

  public static LayoutChildFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChildFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and narrows the result to this type.
    return (LayoutChildFocusBinding)bind(component, view, R.layout.layout_child_focus);
  }
}
