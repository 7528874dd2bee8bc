/*
 * Holds typed references to the id-bearing views of R.layout.layout_noty_ver2. These are custom
 * SwipeLayoutNoty, MenuRightLayout and ImageBackgroundItemView views, ConstraintLayout Barrier and
 * Group helpers, ImageViews, TextViews and plain Views. The binding is created through the static
 * inflate overloads or bind, which pass the layout id to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent when no component is given. Each view field is final and
 * assigned once in the constructor, so a binding always refers to the hierarchy it was created
 * for.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.MenuRightLayout;
import com.garlazo.controlcenter.feature.controlios14.view.SwipeLayoutNoty;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ImageBackgroundItemView;

public abstract class LayoutNotyVer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageBackgroundItemView background;

  /**
   * A Barrier takes its position from the farthest edge of the views it references, so views
   * constrained to it move as those views grow or hide.
   */
  @NonNull
  public final Barrier barrierTopSpaceBottomNoty;

  @NonNull
  public final ImageBackgroundItemView bgTvRight;

  @NonNull
  public final View bgTvRightColor;

  @NonNull
  public final ImageBackgroundItemView bgTvView;

  @NonNull
  public final View bgTvViewColor;

  /**
   * Changing this Group's visibility applies the same visibility to each view it references, so
   * setting one of those views separately can be undone by the next Group update.
   */
  @NonNull
  public final Group groupNotyShowContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final MenuRightLayout menuRight;

  @NonNull
  public final View spaceBottomNoty;

  @NonNull
  public final SwipeLayoutNoty swipeLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final TextView tvNumNoty;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNoty;

  @NonNull
  public final View viewBgColor;

  @NonNull
  public final View viewBgExpand;

  @NonNull
  public final View viewExpand;

  /**
   * Parameters run in alphabetical order of field name; for example, tvViewNoty precedes
   * viewBgColor. A subclass must pass views in exactly this order, since several share a type and
   * a swap between them would go unnoticed at build time.
   */
  public LayoutNotyVer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBackgroundItemView background, Barrier barrierTopSpaceBottomNoty,
      ImageBackgroundItemView bgTvRight, View bgTvRightColor, ImageBackgroundItemView bgTvView,
      View bgTvViewColor, Group groupNotyShowContent, ImageView icon, ImageView imgImage,
      MenuRightLayout menuRight, View spaceBottomNoty, SwipeLayoutNoty swipeLayout,
      TextView tvAppName, TextView tvContent, TextView tvMenuRight, TextView tvNumNoty,
      TextView tvPostTime, TextView tvTitle, TextView tvViewNoty, View viewBgColor,
      View viewBgExpand, View viewExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrierTopSpaceBottomNoty = barrierTopSpaceBottomNoty;
    this.bgTvRight = bgTvRight;
    this.bgTvRightColor = bgTvRightColor;
    this.bgTvView = bgTvView;
    this.bgTvViewColor = bgTvViewColor;
    this.groupNotyShowContent = groupNotyShowContent;
    this.icon = icon;
    this.imgImage = imgImage;
    this.menuRight = menuRight;
    this.spaceBottomNoty = spaceBottomNoty;
    this.swipeLayout = swipeLayout;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvMenuRight = tvMenuRight;
    this.tvNumNoty = tvNumNoty;
    this.tvPostTime = tvPostTime;
    this.tvTitle = tvTitle;
    this.tvViewNoty = tvViewNoty;
    this.viewBgColor = viewBgColor;
    this.viewBgExpand = viewBgExpand;
    this.viewExpand = viewExpand;
  }

  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no layout parameters are applied to the root view. A non-null root with
    // attachToRoot false supplies them without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotyVer2Binding>inflateInternal(inflater, R.layout.layout_noty_ver2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNotyVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotyVer2Binding>inflateInternal(inflater, R.layout.layout_noty_ver2, null, false, component);
  }

  public static LayoutNotyVer2Binding bind(@NonNull View view) {
    // Reuses views already inflated from layout_noty_ver2 instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotyVer2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotyVer2Binding)bind(component, view, R.layout.layout_noty_ver2);
  }
}
