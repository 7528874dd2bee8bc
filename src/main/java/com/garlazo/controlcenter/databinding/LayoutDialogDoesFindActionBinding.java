/*
 * Gives typed access to the views of R.layout.layout_dialog_does_find_action: a root LinearLayout,
 * a content ConstraintLayout, a CheckBox, two ImageViews, four TextViews and a spacer View. The
 * static inflate overloads and bind pass the layout id to ViewDataBinding, which builds the
 * matching subclass. They use DataBindingUtil.getDefaultComponent when the caller gives no
 * component. Each view field is final and set once in the constructor.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class LayoutDialogDoesFindActionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final ImageView imgIcHand;

  @NonNull
  public final ImageView imgIcTypeAction;

  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOpenSystem;

  @NonNull
  public final TextView tvSetup;

  @NonNull
  public final TextView tvTypeAction;

  @NonNull
  public final View vSpace;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Takes the views already located by the subclass. Parameters are in alphabetical order of field
   * name, so the subclass must pass each array slot in that order.
   */
  public LayoutDialogDoesFindActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAuto, ImageView imgIcHand, ImageView imgIcTypeAction,
      LinearLayout rootDialog, TextView tvDes, TextView tvOpenSystem, TextView tvSetup,
      TextView tvTypeAction, View vSpace, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAuto = cbAuto;
    this.imgIcHand = imgIcHand;
    this.imgIcTypeAction = imgIcTypeAction;
    this.rootDialog = rootDialog;
    this.tvDes = tvDes;
    this.tvOpenSystem = tvOpenSystem;
    this.tvSetup = tvSetup;
    this.tvTypeAction = tvTypeAction;
    this.vSpace = vSpace;
    this.viewContent = viewContent;
  }

  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached. A non-null root with attachToRoot false is used only
    // for the root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDoesFindActionBinding>inflateInternal(inflater, R.layout.layout_dialog_does_find_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDoesFindActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDoesFindActionBinding>inflateInternal(inflater, R.layout.layout_dialog_does_find_action, null, false, component);
  }

  public static LayoutDialogDoesFindActionBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating. The view should come from
    // layout_dialog_does_find_action so the id slots line up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDoesFindActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogDoesFindActionBinding)bind(component, view, R.layout.layout_dialog_does_find_action);
  }
}
