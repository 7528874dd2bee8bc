/*
 * Gives typed view handles for the activity_color layout: twenty-two views, plus viewHeader, a
 * binding for an included header layout. Callers obtain it from the static inflate or bind
 * methods, which pass R.layout.activity_color to ViewDataBinding. The generated subclass then
 * passes each located view into this constructor in parameter order. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garlazo.controlcenter.R;

public abstract class ActivityColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView bgCurrent;

  @NonNull
  public final TextView bgDefault;

  @NonNull
  public final TextView bgScreenBlur;

  @NonNull
  public final TextView bgTransparent;

  /**
   * This field is declared as RadioButton, so the view with this id must be a RadioButton, or the
   * subclass's cast throws.
   */
  @NonNull
  public final RadioButton cbDark;

  @NonNull
  public final RadioButton cbLight;

  @NonNull
  public final ImageView dark;

  @NonNull
  public final TemplateView framelayoutAdsNative;

  /**
   * layoutEnd, layoutTextBackground, layoutTextStyle, vEnd, viewClick1 and viewClick2 are typed as
   * plain View, so only View methods such as setOnClickListener are available without a cast.
   */
  @NonNull
  public final View layoutEnd;

  /**
   * This is the root of the layout, which the subclass takes from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View layoutTextBackground;

  @NonNull
  public final View layoutTextStyle;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textDetailStyle;

  @NonNull
  public final TextView textSelectBackground;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView tvStoreWallpaper;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View viewClick1;

  @NonNull
  public final View viewClick2;

  /**
   * This is a nested binding, not a view; the subclass observes it and forwards rebinds to it.
   */
  @NonNull
  public final ViewHeaderBinding viewHeader;

  /**
   * Parameters follow field order, which is alphabetical by field name. The subclass must pass
   * views in exactly this order, because neighbouring parameters share types and a swap would
   * compile but assign the wrong view.
   */
  public ActivityColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView bgCurrent, TextView bgDefault, TextView bgScreenBlur,
      TextView bgTransparent, RadioButton cbDark, RadioButton cbLight, ImageView dark,
      TemplateView framelayoutAdsNative, View layoutEnd, ConstraintLayout layoutParent,
      View layoutTextBackground, View layoutTextStyle, ImageView light, ScrollView scroll,
      TextView textDetailStyle, TextView textSelectBackground, TextView textStyle,
      TextView tvStoreWallpaper, View vEnd, View viewClick1, View viewClick2,
      ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bgCurrent = bgCurrent;
    this.bgDefault = bgDefault;
    this.bgScreenBlur = bgScreenBlur;
    this.bgTransparent = bgTransparent;
    this.cbDark = cbDark;
    this.cbLight = cbLight;
    this.dark = dark;
    this.framelayoutAdsNative = framelayoutAdsNative;
    this.layoutEnd = layoutEnd;
    this.layoutParent = layoutParent;
    this.layoutTextBackground = layoutTextBackground;
    this.layoutTextStyle = layoutTextStyle;
    this.light = light;
    this.scroll = scroll;
    this.textDetailStyle = textDetailStyle;
    this.textSelectBackground = textSelectBackground;
    this.textStyle = textStyle;
    this.tvStoreWallpaper = tvStoreWallpaper;
    this.vEnd = vEnd;
    this.viewClick1 = viewClick1;
    this.viewClick2 = viewClick2;
    this.viewHeader = viewHeader;
  }

  /**
   * Maps an existing view tree for this layout instead of inflating one.
   */
  public static ActivityColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColorBinding>inflateInternal(inflater, R.layout.activity_color, null, false, component);
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorBinding)bind(component, view, R.layout.activity_color);
  }

  @Deprecated
  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorBinding>inflateInternal(inflater, R.layout.activity_color, root, attachToRoot, component);
  }
}
