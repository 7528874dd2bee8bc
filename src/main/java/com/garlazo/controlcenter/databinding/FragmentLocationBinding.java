/*
 * Gives typed, final references to the views of the fragment_location layout, plus static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload. That overload does the work through inflateInternal or
 * ViewDataBinding.bind, using R.layout.fragment_location. The fields are assigned once in the
 * constructor, which FragmentLocationBindingImpl calls with the views it found by mapping the
 * tree.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final Guideline guidelineMap;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final FrameLayout progressCircularApp;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding object for the included view_item_location layout, not a view; the views
   * inside the include are reached through its own fields.
   */
  @NonNull
  public final ViewItemLocationBinding viewItemLocation;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * FragmentLocationBindingImpl passes 1, the slot used for viewItemLocation.
   */
  public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMap, Guideline guidelineMap, ImageView imBack,
      ConstraintLayout layoutLocation, FrameLayout progressCircularApp, SearchView searchView,
      TextView tvCurrent, TextView tvDone, TextView tvTitle,
      ViewItemLocationBinding viewItemLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMap = frameMap;
    this.guidelineMap = guidelineMap;
    this.imBack = imBack;
    this.layoutLocation = layoutLocation;
    this.progressCircularApp = progressCircularApp;
    this.searchView = searchView;
    this.tvCurrent = tvCurrent;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.viewItemLocation = viewItemLocation;
  }

  /**
   * Does not inflate anything: the view must already come from fragment_location.
   */
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }
}
