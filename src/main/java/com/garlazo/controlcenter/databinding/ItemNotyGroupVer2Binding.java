/*
 * Exposes typed references to ten views of the item_noty_group_ver2 layout, among them a
 * RecyclerView, a SwipeLayoutNoty, a MenuRightLayout and two labels with their backgrounds, and
 * provides the ways to obtain one. The inflate overloads create a fresh view tree from that
 * layout, and bind attaches to a tree already inflated from it. Each short overload supplies the
 * default binding component and delegates to a longer form, ending in the ViewDataBinding helpers
 * with this layout id. The fields are assigned once in the constructor from views the subclass
 * finds, so they stay fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.MenuRightLayout;
import com.garlazo.controlcenter.feature.controlios14.view.SwipeLayoutNoty;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ViewTitleChildNoty;

public abstract class ItemNotyGroupVer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageBackgroundItemView bgTvRight;

  @NonNull
  public final View bgTvRightColor;

  @NonNull
  public final ImageBackgroundItemView bgTvView;

  @NonNull
  public final View bgTvViewColor;

  @NonNull
  public final ViewTitleChildNoty llTop;

  @NonNull
  public final MenuRightLayout menuRight;

  @NonNull
  public final RecyclerView rvNoty;

  @NonNull
  public final SwipeLayoutNoty swipeLayout;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final TextView tvViewNoty;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass reorders
   * the views it finds to match, so adding a view means changing both lists together.
   */
  public ItemNotyGroupVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView bgTvRight, View bgTvRightColor, ImageBackgroundItemView bgTvView,
      View bgTvViewColor, ViewTitleChildNoty llTop, MenuRightLayout menuRight,
      RecyclerView rvNoty, SwipeLayoutNoty swipeLayout, TextView tvMenuRight, TextView tvViewNoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTvRight = bgTvRight;
    this.bgTvRightColor = bgTvRightColor;
    this.bgTvView = bgTvView;
    this.bgTvViewColor = bgTvViewColor;
    this.llTop = llTop;
    this.menuRight = menuRight;
    this.rvNoty = rvNoty;
    this.swipeLayout = swipeLayout;
    this.tvMenuRight = tvMenuRight;
    this.tvViewNoty = tvViewNoty;
  }

  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBinderComponent) {
    // A null parent with attach set to false yields a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ItemNotyGroupVer2Binding>inflateInternal(inflater, R.layout.item_noty_group_ver2, null, false, viewBinderComponent);
  }

  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given but attachToRoot false, the parent only supplies layout parameters and
    // the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotyGroupVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBinderComponent) {
    return ViewDataBinding.<ItemNotyGroupVer2Binding>inflateInternal(inflater, R.layout.item_noty_group_ver2, root, attachToRoot, viewBinderComponent);
  }

  public static ItemNotyGroupVer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotyGroupVer2Binding bind(@NonNull View view,
      @Nullable Object viewBinderComponent) {
    // The cast holds because the layout id passed here selects the binding class for this layout.
    return (ItemNotyGroupVer2Binding)bind(viewBinderComponent, view, R.layout.item_noty_group_ver2);
  }
}
