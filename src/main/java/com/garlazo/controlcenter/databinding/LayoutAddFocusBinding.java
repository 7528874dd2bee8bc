/*
 * Declares the typed handle for layout_add_focus, exposing a ConstraintLayout container, a
 * RecyclerView and three text views (title, description and cancel) as final fields assigned once
 * in the constructor. The static inflate overloads create a new tree from
 * R.layout.layout_add_focus, and bind wraps a tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking ones. Those call ViewDataBinding.inflateInternal or bind, and the library
 * builds the binding class registered for that layout id.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class LayoutAddFocusBinding extends ViewDataBinding {

  /**
   * Marked non-null, so the layout must declare R.id.clContainer as a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The binding only looks up this list view; setting it up is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvFocus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in alphabetical field order: clContainer, rvFocus, tvCancel, tvDesc,
   * tvTitle.
   */
  public LayoutAddFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RecyclerView rvFocus, TextView tvCancel, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvFocus = rvFocus;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFocusBinding>inflateInternal(inflater, R.layout.layout_add_focus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's top-level layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFocusBinding>inflateInternal(inflater, R.layout.layout_add_focus, null, false, component);
  }

  @Deprecated
  public static LayoutAddFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_add_focus; the library uses that
    // layout id to choose the binding class.
    return (LayoutAddFocusBinding)bind(component, view, R.layout.layout_add_focus);
  }

  public static LayoutAddFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
