/*
 * Holds typed references to six views of the item_people layout: a CardView, two ImageViews and
 * three TextViews. The inflate overloads create a new tree from the layout, and bind wraps a tree
 * already inflated from it. Each short overload supplies the default binding component and
 * forwards to a longer one; the longest reaches the ViewDataBinding helpers with this layout id. A
 * subclass passes the found views to the constructor, so the fields are set once and never
 * reassigned.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemPeopleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPeople;

  @NonNull
  public final ImageView imPeople;

  @NonNull
  public final ImageView swPeople;

  @NonNull
  public final TextView tvNameImage;

  @NonNull
  public final TextView tvNamePeople;

  @NonNull
  public final TextView tvPhonePeople;

  /**
   * Parameters follow alphabetical field order, so swPeople comes third even though its layout
   * slot is last; the subclass must pass views in this order.
   */
  public ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPeople, ImageView imPeople, ImageView swPeople, TextView tvNameImage,
      TextView tvNamePeople, TextView tvPhonePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPeople = cvPeople;
    this.imPeople = imPeople;
    this.swPeople = swPeople;
    this.tvNameImage = tvNameImage;
    this.tvNamePeople = tvNamePeople;
    this.tvPhonePeople = tvPhonePeople;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBinderComponent) {
    // A null parent and no attach give a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, viewBinderComponent);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies only layout parameters while attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBinderComponent) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, viewBinderComponent);
  }

  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object viewBinderComponent) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (ItemPeopleBinding)bind(viewBinderComponent, view, R.layout.item_people);
  }
}
