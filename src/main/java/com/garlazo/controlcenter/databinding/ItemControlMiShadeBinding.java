/*
 * Exposes the views of item_control_mi_shade as final fields: a root ConstraintLayout, a CardView,
 * an ImageView, a Guideline and a TextViewRobotoRegular label. The static inflate and bind methods
 * each end in inflateInternal or bind with R.layout.item_control_mi_shade. The overloads without a
 * component use DataBindingUtil's default one, and the deprecated overloads take a component
 * explicitly.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.micontrol.textview.TextViewRobotoRegular;

public abstract class ItemControlMiShadeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvIcon;

  /**
   * A Guideline draws nothing, but holding it here lets code change its position, for example with
   * setGuidelineBegin.
   */
  @NonNull
  public final Guideline gdTopTextAcition;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextViewRobotoRegular tvNameAction;

  /**
   * The parameters are in alphabetical field order, which is not the slot order of the subclass
   * array; for example, gdTopTextAcition is slot 3 and imgIcon is slot 2.
   */
  public ItemControlMiShadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, CardView cvIcon, Guideline gdTopTextAcition, ImageView imgIcon,
      TextViewRobotoRegular tvNameAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.cvIcon = cvIcon;
    this.gdTopTextAcition = gdTopTextAcition;
    this.imgIcon = imgIcon;
    this.tvNameAction = tvNameAction;
  }

  @NonNull
  public static ItemControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; attachToRoot controls whether the view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemControlMiShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from item_control_mi_shade instead of inflating a new one.
   */
  public static ItemControlMiShadeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlMiShadeBinding>inflateInternal(inflater, R.layout.item_control_mi_shade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemControlMiShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemControlMiShadeBinding>inflateInternal(inflater, R.layout.item_control_mi_shade, null, false, component);
  }

  @Deprecated
  public static ItemControlMiShadeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlMiShadeBinding)bind(component, view, R.layout.item_control_mi_shade);
  }
}
