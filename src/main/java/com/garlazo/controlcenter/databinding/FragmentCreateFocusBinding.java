/*
 * Gives typed access to the fourteen views of the fragment_create_focus layout, each held in a
 * public final field that the constructor sets once. The inflate overloads build a new tree from
 * R.layout.fragment_create_focus, and the bind overloads wrap an existing one. The overloads that
 * take no component read DataBindingUtil's default and forward to the deprecated variants, which
 * call into ViewDataBinding.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentCreateFocusBinding extends ViewDataBinding {
  /**
   * The field shares its type's name. Inside this class, a simple name that could mean either
   * resolves to the field, so static members of the NestedScrollView class need their fully
   * qualified name here.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final FrameLayout imFame;

  @NonNull
  public final ImageView imFocus;

  @NonNull
  public final ConstraintLayout layoutCreateFocus;

  @NonNull
  public final RecyclerView rvColorFocus;

  @NonNull
  public final RecyclerView rvIconFocus;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must keep this order. Five TextViews end the list, so swapping any two still
   * compiles but fills the wrong fields, for instance tvNext with the view meant for tvNextOne.
   */
  public FragmentCreateFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView NestedScrollView, CardView card, EditText editName, ImageView imBack,
      FrameLayout imFame, ImageView imFocus, ConstraintLayout layoutCreateFocus,
      RecyclerView rvColorFocus, RecyclerView rvIconFocus, TextView tvError, TextView tvName,
      TextView tvNext, TextView tvNextOne, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.card = card;
    this.editName = editName;
    this.imBack = imBack;
    this.imFame = imFame;
    this.imFocus = imFocus;
    this.layoutCreateFocus = layoutCreateFocus;
    this.rvColorFocus = rvColorFocus;
    this.rvIconFocus = rvIconFocus;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNextOne = tvNextOne;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCreateFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false and a non-null root, root
    // supplies only layout params for the top view.
    return ViewDataBinding.<FragmentCreateFocusBinding>inflateInternal(inflater, R.layout.fragment_create_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateFocusBinding>inflateInternal(inflater, R.layout.fragment_create_focus, null, false, component);
  }

  public static FragmentCreateFocusBinding bind(@NonNull View view) {
    // Used for a view tree that was already inflated from fragment_create_focus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (FragmentCreateFocusBinding)bind(component, view, R.layout.fragment_create_focus);
  }
}
