/*
 * Holds the views of activity_layout as public final fields, with static methods that inflate the
 * layout or bind an existing view of it. Inflation goes through inflateInternal with
 * R.layout.activity_layout; the overloads without a component use DataBindingUtil's default.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

/**
 * Binding for activity_layout: the header and the list of the MIUI panel's tiles.
 */
public abstract class ActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rcvLayout;

  /**
   * The header is held as its own binding, so its views are reached through viewHeader.
   */
  @NonNull
  public final ViewHeaderBinding viewHeader;

  /**
   * The concrete binding passes views already cast from the mapped slots.
   */
  public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutParent, RecyclerView rcvLayout, ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.rcvLayout = rcvLayout;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument gives layout parameters and, if attachToRoot is true, receives the
    // inflated view.
    return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment and layout parameters to the caller.
    return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, null, false, component);
  }

  public static ActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from activity_layout.
    return (ActivityLayoutBinding)bind(component, view, R.layout.activity_layout);
  }
}
