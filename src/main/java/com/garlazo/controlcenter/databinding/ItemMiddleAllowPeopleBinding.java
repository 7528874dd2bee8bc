/*
 * Gives typed access to the two TextViews of the item_middle_allow_people layout, and builds an
 * instance either by inflating that layout or by binding a View already inflated from it. Each
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * its deprecated counterpart. That counterpart passes R.layout.item_middle_allow_people to
 * ViewDataBinding. A subclass such as ItemMiddleAllowPeopleBindingImpl finds both views in the
 * root and passes them through the constructor, where they are stored once.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemMiddleAllowPeopleBinding extends ViewDataBinding {
  /**
   * Text view found by the id tv_also_people.
   */
  @NonNull
  public final TextView tvAlsoPeople;

  /**
   * Text view found by the id tv_remove.
   */
  @NonNull
  public final TextView tvRemove;

  /**
   * Only subclasses call this. The superclass keeps the component, the root and the count of
   * observed local fields.
   */
  public ItemMiddleAllowPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAlsoPeople, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlsoPeople = tvAlsoPeople;
    this.tvRemove = tvRemove;
  }

  /**
   * root provides layout parameters. When attachToRoot is true, the inflated tree is added to root
   * as well.
   */
  @NonNull
  public static ItemMiddleAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemMiddleAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id chooses item_middle_allow_people.
    return ViewDataBinding.<ItemMiddleAllowPeopleBinding>inflateInternal(inflater, R.layout.item_middle_allow_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiddleAllowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemMiddleAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemMiddleAllowPeopleBinding>inflateInternal(inflater, R.layout.item_middle_allow_people, null, false, component);
  }

  public static ItemMiddleAllowPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemMiddleAllowPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_middle_allow_people for the cast to this type to succeed.
    return (ItemMiddleAllowPeopleBinding)bind(component, view, R.layout.item_middle_allow_people);
  }
}
