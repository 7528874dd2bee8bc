/*
 * Declares the view references of the fragment_focus_time layout, including two nested bindings
 * for included picker rows, along with the static inflate and bind entry points for that layout.
 * Each entry point hands R.layout.fragment_focus_time to the ViewDataBinding machinery, which
 * creates the concrete binding and fills the fields through the constructor. The variants without
 * a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentFocusTimeBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this one holds a whole CustomWheelPickerItemBinding, so its views are
   * reached through it rather than directly; dlTimeTo works the same way.
   */
  @NonNull
  public final CustomWheelPickerItemBinding dlTimeFrom;

  @NonNull
  public final CustomWheelPickerItemBinding dlTimeTo;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ConstraintLayout layoutFocusTime;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSumDay;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View viewChooseTime;

  @NonNull
  public final View viewFrom;

  /**
   * The parameter order must match the positional casts the subclass passes in, and
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  public FragmentFocusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWheelPickerItemBinding dlTimeFrom, CustomWheelPickerItemBinding dlTimeTo,
      ImageView imBack, ConstraintLayout layoutFocusTime, RecyclerView rvDay,
      TextView tvChooseTime, TextView tvDone, TextView tvFrom, TextView tvRepeat,
      TextView tvSumDay, TextView tvTimeFrom, TextView tvTimeTo, TextView tvTitle, TextView tvTo,
      View viewChooseTime, View viewFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlTimeFrom = dlTimeFrom;
    this.dlTimeTo = dlTimeTo;
    this.imBack = imBack;
    this.layoutFocusTime = layoutFocusTime;
    this.rvDay = rvDay;
    this.tvChooseTime = tvChooseTime;
    this.tvDone = tvDone;
    this.tvFrom = tvFrom;
    this.tvRepeat = tvRepeat;
    this.tvSumDay = tvSumDay;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.viewChooseTime = viewChooseTime;
    this.viewFrom = viewFrom;
  }

  public static FragmentFocusTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFocusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_focus_time, since the result is
    // cast to this type.
    return (FragmentFocusTimeBinding)bind(component, view, R.layout.fragment_focus_time);
  }

  @Deprecated
  @NonNull
  public static FragmentFocusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return (FragmentFocusTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view's layout_ attributes are not resolved against
    // a container.
    return (FragmentFocusTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_focus_time, null, false, component);
  }
}
