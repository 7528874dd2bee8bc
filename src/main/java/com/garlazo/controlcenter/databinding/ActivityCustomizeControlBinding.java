/*
 * Holds the views of activity_customize_control as public final fields. Its static methods either
 * inflate the layout or bind a view already inflated from it. Every inflate variant ends in
 * inflateInternal with R.layout.activity_customize_control, and the variants without a component
 * pass DataBindingUtil's default one.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

/**
 * Binding for activity_customize_control: the header, the list of controls and the banner slot.
 */
public abstract class ActivityCustomizeControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rcvCustomize;

  /**
   * This is a binding, not a view: the header's own views are reached through it.
   */
  @NonNull
  public final ViewHeaderBinding viewHeader;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks; the views
   * arrive already cast.
   */
  public ActivityCustomizeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ConstraintLayout layoutParent, RecyclerView rcvCustomize,
      ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.layoutParent = layoutParent;
    this.rcvCustomize = rcvCustomize;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityCustomizeControlBinding>inflateInternal(inflater, R.layout.activity_customize_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomizeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCustomizeControlBinding>inflateInternal(inflater, R.layout.activity_customize_control, null, false, component);
  }

  public static ActivityCustomizeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomizeControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_customize_control; the result is cast to this type.
    return (ActivityCustomizeControlBinding)bind(component, view, R.layout.activity_customize_control);
  }
}
