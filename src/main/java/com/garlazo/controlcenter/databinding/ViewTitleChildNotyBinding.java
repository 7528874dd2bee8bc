/*
 * Gives typed access to the views of the view_title_child_noty layout. The inflate overloads build
 * a new view tree from that layout, and the bind overloads wrap a tree that already exists. Both
 * return an instance whose final fields point at the named child views. The shorter overloads
 * supply the default binding component and delegate to the deprecated overloads that take a
 * component, which call the ViewDataBinding helpers with the layout id. The fields form two
 * parallel groups, one named for show-less and one for clear, each holding a card, a
 * ConstraintLayout, a background item view, an image, a text and a plain View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView;

/**
 * Abstract, so callers get a subclass instance that supplies the actual views and the rebind
 * logic.
 */
public abstract class ViewTitleChildNotyBinding extends ViewDataBinding {
  @NonNull
  public final ImageBackgroundItemView bgClear;

  @NonNull
  public final ImageBackgroundItemView bgShowLess;

  @NonNull
  public final ImageView imgClearAllNoty;

  @NonNull
  public final ImageView imgHideListNoty;

  @NonNull
  public final ConstraintLayout lnDelete;

  @NonNull
  public final ConstraintLayout lnShowLess;

  @NonNull
  public final CardView markClear;

  @NonNull
  public final CardView markShowLess;

  @NonNull
  public final TextView tvAppNameExpand;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShowLess;

  @NonNull
  public final View viewClickClear;

  @NonNull
  public final View viewClickShowLess;

  /**
   * The superclass call must come first. The thirteen views are then assigned by position, so a
   * caller that passes them in a different order fills the wrong fields without any error, as long
   * as the types match.
   */
  public ViewTitleChildNotyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView bgClear, ImageBackgroundItemView bgShowLess, ImageView imgClearAllNoty,
      ImageView imgHideListNoty, ConstraintLayout lnDelete, ConstraintLayout lnShowLess,
      CardView markClear, CardView markShowLess, TextView tvAppNameExpand, TextView tvDelete,
      TextView tvShowLess, View viewClickClear, View viewClickShowLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClear = bgClear;
    this.bgShowLess = bgShowLess;
    this.imgClearAllNoty = imgClearAllNoty;
    this.imgHideListNoty = imgHideListNoty;
    this.lnDelete = lnDelete;
    this.lnShowLess = lnShowLess;
    this.markClear = markClear;
    this.markShowLess = markShowLess;
    this.tvAppNameExpand = tvAppNameExpand;
    this.tvDelete = tvDelete;
    this.tvShowLess = tvShowLess;
    this.viewClickClear = viewClickClear;
    this.viewClickShowLess = viewClickShowLess;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_title_child_noty and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewTitleChildNotyBinding>inflateInternal(inflater, R.layout.view_title_child_noty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTitleChildNotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the tree is never attached, and no container supplies
    // layout parameters for its root.
    return ViewDataBinding.<ViewTitleChildNotyBinding>inflateInternal(inflater, R.layout.view_title_child_noty, null, false, component);
  }

  public static ViewTitleChildNotyBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from view_title_child_noty, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleChildNotyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper binds the view as this layout, and the result is cast
    // to this type.
    return (ViewTitleChildNotyBinding)bind(component, view, R.layout.view_title_child_noty);
  }
}
