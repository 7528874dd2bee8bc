/*
 * Declares the typed handle for item_view_title, exposing eight views: the ItemViewTitleNoty root,
 * the title text, the visible and invisible clear-all labels, and the delete card with its
 * container, background and icon. The constructor only stores the views it receives; the concrete
 * subclass decides which mapped array slot feeds each parameter. The static inflate overloads
 * create a tree from R.layout.item_view_title, and bind wraps an existing one. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants,
 * which reach ViewDataBinding.inflateInternal or bind with that layout id.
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
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemViewTitleNoty;

public abstract class ItemViewTitleBinding extends ViewDataBinding {

  /**
   * Typed as the custom ImageBackgroundItemView, so the layout must declare that exact class under
   * R.id.bgClear, or the subclass cast throws.
   */
  @NonNull
  public final ImageBackgroundItemView bgClear;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final ImageView imgClearAllNoty;

  @NonNull
  public final ConstraintLayout rlDelete;

  @NonNull
  public final TextView tvClearAllNoty;

  @NonNull
  public final TextView tvClearAllNotyInvisible;

  /**
   * The name matches R.id.tvNotificaionCenter exactly; renaming either one without the other
   * breaks the id lookup.
   */
  @NonNull
  public final TextView tvNotificaionCenter;

  /**
   * This is the layout's root view rather than a child; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ItemViewTitleNoty viewTitle;

  /**
   * The eight view parameters come in alphabetical field order, which differs from the id
   * numbering the subclass uses.
   */
  public ItemViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView bgClear, CardView cvDelete, ImageView imgClearAllNoty,
      ConstraintLayout rlDelete, TextView tvClearAllNoty, TextView tvClearAllNotyInvisible,
      TextView tvNotificaionCenter, ItemViewTitleNoty viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClear = bgClear;
    this.cvDelete = cvDelete;
    this.imgClearAllNoty = imgClearAllNoty;
    this.rlDelete = rlDelete;
    this.tvClearAllNoty = tvClearAllNoty;
    this.tvClearAllNotyInvisible = tvClearAllNotyInvisible;
    this.tvNotificaionCenter = tvNotificaionCenter;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ItemViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated title view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTitleBinding>inflateInternal(inflater, R.layout.item_view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top-level layout params in item_view_title are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewTitleBinding>inflateInternal(inflater, R.layout.item_view_title, null, false, component);
  }

  @Deprecated
  public static ItemViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of a tree inflated
    // from item_view_title.
    return (ItemViewTitleBinding)bind(component, view, R.layout.item_view_title);
  }

  public static ItemViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
