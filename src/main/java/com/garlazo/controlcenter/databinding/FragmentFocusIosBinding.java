/*
 * Declares typed, final references to the views of the fragment_focus_ios layout and the static
 * entry points that produce a binding for it. Both inflate paths and both bind paths hand
 * R.layout.fragment_focus_ios to the ViewDataBinding machinery, which creates the concrete binding
 * and fills these fields through the constructor. The variants without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly. Fields are assigned once in the constructor and never reassigned, so a binding stays
 * tied to the view tree it was created from.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentFocusIosBinding extends ViewDataBinding {
  /**
   * This field shares its name with the NestedScrollView type; where a simple name could be
   * either, Java resolves it to the variable, so inside this class NestedScrollView refers to this
   * field.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imEdit;

  @NonNull
  public final ImageView imRightApp;

  @NonNull
  public final ImageView imRightPeople;

  @NonNull
  public final ImageView imScheduleOrAuto;

  @NonNull
  public final ConstraintLayout layoutFocusDetail;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rcApp;

  @NonNull
  public final RecyclerView rcPeople;

  @NonNull
  public final RecyclerView rcTimeAuto;

  @NonNull
  public final ImageView switchFocus;

  @NonNull
  public final TextView tvAddSchedule;

  @NonNull
  public final TextView tvAllowesNotifi;

  @NonNull
  public final TextView tvApps;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoApp;

  @NonNull
  public final TextView tvNoOne;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOnAutomatically;

  @NonNull
  public final TextView tvWaning;

  @NonNull
  public final View viewAllowed;

  @NonNull
  public final View viewAllowedApp;

  @NonNull
  public final View viewAllowedPeople;

  @NonNull
  public final View viewApp;

  @NonNull
  public final View viewName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view parameters are positional, so their order must match the casts the subclass
   * passes in.
   */
  public FragmentFocusIosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView NestedScrollView, FrameLayout bannerContainer, Barrier barrier3,
      ConstraintLayout clView, ImageView imBack, ImageView imEdit, ImageView imRightApp,
      ImageView imRightPeople, ImageView imScheduleOrAuto, ConstraintLayout layoutFocusDetail,
      LinearLayout llView, RecyclerView rcApp, RecyclerView rcPeople, RecyclerView rcTimeAuto,
      ImageView switchFocus, TextView tvAddSchedule, TextView tvAllowesNotifi, TextView tvApps,
      TextView tvDelete, TextView tvName, TextView tvNoApp, TextView tvNoOne, TextView tvPeople,
      TextView tvTitle, TextView tvTurnOnAutomatically, TextView tvWaning, View viewAllowed,
      View viewAllowedApp, View viewAllowedPeople, View viewApp, View viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.bannerContainer = bannerContainer;
    this.barrier3 = barrier3;
    this.clView = clView;
    this.imBack = imBack;
    this.imEdit = imEdit;
    this.imRightApp = imRightApp;
    this.imRightPeople = imRightPeople;
    this.imScheduleOrAuto = imScheduleOrAuto;
    this.layoutFocusDetail = layoutFocusDetail;
    this.llView = llView;
    this.rcApp = rcApp;
    this.rcPeople = rcPeople;
    this.rcTimeAuto = rcTimeAuto;
    this.switchFocus = switchFocus;
    this.tvAddSchedule = tvAddSchedule;
    this.tvAllowesNotifi = tvAllowesNotifi;
    this.tvApps = tvApps;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNoApp = tvNoApp;
    this.tvNoOne = tvNoOne;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
    this.tvTurnOnAutomatically = tvTurnOnAutomatically;
    this.tvWaning = tvWaning;
    this.viewAllowed = viewAllowed;
    this.viewAllowedApp = viewAllowedApp;
    this.viewAllowedPeople = viewAllowedPeople;
    this.viewApp = viewApp;
    this.viewName = viewName;
  }

  public static FragmentFocusIosBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_focus_ios, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFocusIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusIosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFocusIosBinding)bind(component, view, R.layout.fragment_focus_ios);
  }

  @Deprecated
  @NonNull
  public static FragmentFocusIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view,
    // and the caller adds the view itself.
    return (FragmentFocusIosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_ios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not resolved against a
    // container; callers that need them should use the overload taking a ViewGroup.
    return (FragmentFocusIosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_ios, null, false, component);
  }
}
