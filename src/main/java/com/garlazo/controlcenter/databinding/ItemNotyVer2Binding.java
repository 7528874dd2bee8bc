/*
 * Gives typed access to the item_noty_ver2 layout, whose only bound view is the root itself, an
 * ItemNoty exposed as the noty field. The inflate overloads build a new tree from the layout, and
 * bind wraps one that already exists. Shorter overloads add the default binding component and
 * forward to the fullest one, which calls the ViewDataBinding helpers with this layout id.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemNoty;

public abstract class ItemNotyVer2Binding extends ViewDataBinding {
  @NonNull
  public final ItemNoty noty;

  /**
   * The single view is stored as given and is also the binding's root.
   */
  public ItemNotyVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoty noty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noty = noty;
  }

  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBinderComponent) {
    // A null parent and no attach give a detached ItemNoty with no parent layout parameters.
    return ViewDataBinding.<ItemNotyVer2Binding>inflateInternal(inflater, R.layout.item_noty_ver2, null, false, viewBinderComponent);
  }

  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBinderComponent) {
    return ViewDataBinding.<ItemNotyVer2Binding>inflateInternal(inflater, R.layout.item_noty_ver2, root, attachToRoot, viewBinderComponent);
  }

  public static ItemNotyVer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotyVer2Binding bind(@NonNull View view, @Nullable Object viewBinderComponent) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (ItemNotyVer2Binding)bind(viewBinderComponent, view, R.layout.item_noty_ver2);
  }
}
