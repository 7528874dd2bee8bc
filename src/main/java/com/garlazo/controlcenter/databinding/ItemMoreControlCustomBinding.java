/*
 * Holds typed references to the four child views of the item_more_control_custom layout and offers
 * the ways to obtain such an object. The inflate overloads build a new view tree from the layout,
 * while bind wraps a tree that already exists. Each shorter overload fills in the default binding
 * component and forwards to a longer one; the longest form calls the ViewDataBinding helpers with
 * this layout id. A concrete subclass supplies the views to the constructor, so all four fields
 * are set once and stay fixed.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemMoreControlCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView name;

  /**
   * Views are stored exactly as given and arrive in alphabetical order of field name, not layout
   * order, so a caller must pass them in this parameter order.
   */
  public ItemMoreControlCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView icon, View lineBottom, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.name = name;
  }

  @NonNull
  public static ItemMoreControlCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreControlCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBinderComponent) {
    // A null parent with attach set to false returns a detached root with no parent layout
    // parameters, which the caller adds to a container itself.
    return ViewDataBinding.<ItemMoreControlCustomBinding>inflateInternal(inflater, R.layout.item_more_control_custom, null, false, viewBinderComponent);
  }

  @NonNull
  public static ItemMoreControlCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreControlCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBinderComponent) {
    return ViewDataBinding.<ItemMoreControlCustomBinding>inflateInternal(inflater, R.layout.item_more_control_custom, root, attachToRoot, viewBinderComponent);
  }

  public static ItemMoreControlCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreControlCustomBinding bind(@NonNull View view,
      @Nullable Object viewBinderComponent) {
    // The cast holds because the layout id passed here selects the binding class for this layout.
    return (ItemMoreControlCustomBinding)bind(viewBinderComponent, view, R.layout.item_more_control_custom);
  }
}
