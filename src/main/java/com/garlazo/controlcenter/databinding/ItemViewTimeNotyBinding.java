/*
 * Declares the typed handle for the item_view_time_noty layout, holding its guideline, lock icon,
 * date text and time text as final fields set once in the constructor. The static inflate
 * overloads create a fresh tree from R.layout.item_view_time_noty, while bind wraps a tree that
 * already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones. Those
 * call ViewDataBinding.inflateInternal or bind, and the library builds the concrete subclass
 * registered for that layout id.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemViewTimeNotyBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing; it is exposed
   * because the layout gives it an id.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow the alphabetical field order (guideline2, icLock, tvDate, tvTime), not
   * the order of the views in the layout; the subclass passes its array slots in this same order.
   */
  public ItemViewTimeNotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView icLock, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.icLock = icLock;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemViewTimeNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflated views take layout params from
    // that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTimeNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTimeNotyBinding>inflateInternal(inflater, R.layout.item_view_time_noty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTimeNotyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the top-level layout params declared in the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTimeNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewTimeNotyBinding>inflateInternal(inflater, R.layout.item_view_time_noty, null, false, component);
  }

  @Deprecated
  public static ItemViewTimeNotyBinding bind(@NonNull View view, @Nullable Object component) {
    // Using the layout id, the library picks the binding class for this view; the view must be the
    // root of a tree inflated from item_view_time_noty.
    return (ItemViewTimeNotyBinding)bind(component, view, R.layout.item_view_time_noty);
  }

  public static ItemViewTimeNotyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
