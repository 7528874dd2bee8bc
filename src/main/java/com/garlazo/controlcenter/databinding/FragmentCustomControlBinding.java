/*
 * Binding for the fragment_custom_control screen: final fields hold its root ConstraintLayout, a
 * NestedScrollView with two RecyclerViews, loading overlays and progress bars, several text and
 * image views, a banner container, and three bindings for included layouts. All inflate and bind
 * overloads end in ViewDataBinding calls on the one layout id; those without a component argument
 * add DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentCustomControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bgLoading;

  @NonNull
  public final ConstraintLayout constrainScroll;

  @NonNull
  public final ProgressBar icProgress;

  @NonNull
  public final ImageView imBack;

  /**
   * Holds the binding of an included layout, not a View; its own views are reached through it, and
   * the concrete binding rebinds it along with itself.
   */
  @NonNull
  public final ItemStyleCustomizeControlBinding itemStyleCustomizeControl;

  @NonNull
  public final ItemTitleMoreAppCustomizeControlBinding itemTitleMoreAppCustomizeControl;

  @NonNull
  public final ItemVibrateControlBinding itemVibrateControl;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * rcvIncluded and rcvMore only receive their views here; no adapter or layout manager is set in
   * this binding.
   */
  @NonNull
  public final RecyclerView rcvIncluded;

  @NonNull
  public final RecyclerView rcvMore;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Takes every view and included binding already resolved by a subclass; _localFieldCount is the
   * number of observed fields ViewDataBinding tracks for this binding.
   */
  public FragmentCustomControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, FrameLayout bgLoading,
      ConstraintLayout constrainScroll, ProgressBar icProgress, ImageView imBack,
      ItemStyleCustomizeControlBinding itemStyleCustomizeControl,
      ItemTitleMoreAppCustomizeControlBinding itemTitleMoreAppCustomizeControl,
      ItemVibrateControlBinding itemVibrateControl, ConstraintLayout layoutParent,
      ProgressBar progressbar, RecyclerView rcvIncluded, RecyclerView rcvMore,
      NestedScrollView scroll, TextView tvDone, TextView tvTitle, View viewBottom,
      FrameLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bgLoading = bgLoading;
    this.constrainScroll = constrainScroll;
    this.icProgress = icProgress;
    this.imBack = imBack;
    this.itemStyleCustomizeControl = itemStyleCustomizeControl;
    this.itemTitleMoreAppCustomizeControl = itemTitleMoreAppCustomizeControl;
    this.itemVibrateControl = itemVibrateControl;
    this.layoutParent = layoutParent;
    this.progressbar = progressbar;
    this.rcvIncluded = rcvIncluded;
    this.rcvMore = rcvMore;
    this.scroll = scroll;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static FragmentCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and the caller decides where it
    // goes.
    return ViewDataBinding.<FragmentCustomControlBinding>inflateInternal(inflater, R.layout.fragment_custom_control, null, false, component);
  }

  @NonNull
  public static FragmentCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    // With attachParent true the root is added to parent during inflation; with false parent only
    // supplies layout params.
    return inflate(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomControlBinding>inflateInternal(inflater, R.layout.fragment_custom_control, parent, attachParent, component);
  }

  public static FragmentCustomControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id and casts it, so the view should come from
    // fragment_custom_control.
    return (FragmentCustomControlBinding)bind(component, view, R.layout.fragment_custom_control);
  }
}
