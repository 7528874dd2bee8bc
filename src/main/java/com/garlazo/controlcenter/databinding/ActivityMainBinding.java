/*
 * Holds the views of activity_main as public final fields: a fragment container, a FrameLayout, a
 * CardView, and bgLoadingAds, icProgress and tvLoad. Its static methods inflate
 * R.layout.activity_main through inflateInternal or bind a view already inflated from it. Where no
 * component is given, they use DataBindingUtil's default component.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlazo.controlcenter.R;

/**
 * Binding for activity_main: the navigation host and the loading overlay used around ads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLoadingAds;

  /**
   * cvMain and flMain are only exposed; this binding sets no data on them.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ProgressBar icProgress;

  @NonNull
  public final AppCompatTextView tvLoad;

  /**
   * Views arrive in the same order as the fields, which are sorted by name.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoadingAds, CardView cvMain, FrameLayout flMain,
      FragmentContainerView fragment, ProgressBar icProgress, AppCompatTextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoadingAds = bgLoadingAds;
    this.cvMain = cvMain;
    this.flMain = flMain;
    this.fragment = fragment;
    this.icProgress = icProgress;
    this.tvLoad = tvLoad;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
