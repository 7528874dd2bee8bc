/*
 * Gives typed, final references to the views of the fragment_new_automation layout, plus static
 * factories that inflate that layout or attach to a tree built from it. Calls without a component
 * argument supply DataBindingUtil's default component and go to the deprecated overloads. Those
 * overloads inflate through inflateInternal or bind through ViewDataBinding.bind.
 * FragmentNewAutomationBindingImpl fills every field once, through the constructor, from the views
 * it maps.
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

public abstract class FragmentNewAutomationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imApp;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final ImageView imNext;

  @NonNull
  public final ConstraintLayout layoutNewAutomation;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvExApp;

  @NonNull
  public final TextView tvExTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewApp;

  @NonNull
  public final View viewClock;

  /**
   * Arguments are matched by position; the five TextViews share a type, so swapping two would
   * still compile but wire the wrong view.
   */
  public FragmentNewAutomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imApp, ImageView imBack, ImageView imClock, ImageView imNext,
      ConstraintLayout layoutNewAutomation, TextView tvApp, TextView tvExApp, TextView tvExTime,
      TextView tvTime, TextView tvTitle, View viewApp, View viewClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imApp = imApp;
    this.imBack = imBack;
    this.imClock = imClock;
    this.imNext = imNext;
    this.layoutNewAutomation = layoutNewAutomation;
    this.tvApp = tvApp;
    this.tvExApp = tvExApp;
    this.tvExTime = tvExTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewApp = viewApp;
    this.viewClock = viewClock;
  }

  /**
   * Binds a view already inflated from fragment_new_automation instead of inflating a new one.
   */
  public static FragmentNewAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewAutomationBinding)bind(component, view, R.layout.fragment_new_automation);
  }

  @Deprecated
  @NonNull
  public static FragmentNewAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: the tree is attached when true, and
    // otherwise only borrows root's layout parameters.
    return ViewDataBinding.<FragmentNewAutomationBinding>inflateInternal(inflater, R.layout.fragment_new_automation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentNewAutomationBinding>inflateInternal(inflater, R.layout.fragment_new_automation, null, false, component);
  }
}
