/*
 * Declares the typed view holder for the touch settings screen, with one public final field per
 * view, filled once through the constructor by a concrete subclass. Static inflate and bind
 * helpers return the binding for R.layout.activity_setting_touch. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding to inflate the layout or look up the binding.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.views.SwitchButtonIos;
import com.garlazo.controlcenter.views.TabLayoutEdge;

public abstract class ActivitySettingTouchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView icBack;

  /**
   * ActivitySettingTouchBindingImpl fills this with slot 0 of its bindings array, the root view.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout lnControl;

  @NonNull
  public final LinearLayout lnEnabled;

  @NonNull
  public final LinearLayout lnLength;

  @NonNull
  public final LinearLayout lnPosition;

  @NonNull
  public final LinearLayout lnSize;

  @NonNull
  public final LinearLayout lnVibrate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBarLength;

  @NonNull
  public final SeekBar seekBarPosition;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SwitchButtonIos swEnabled;

  @NonNull
  public final SwitchButtonIos swVibrate;

  @NonNull
  public final TabLayoutEdge tlEdge;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvColorControl;

  @NonNull
  public final TextView tvColorNoty;

  @NonNull
  public final TextView tvDesTopEdge;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVibrate;

  public ActivitySettingTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView icBack, ConstraintLayout layoutParent,
      LinearLayout lnControl, LinearLayout lnEnabled, LinearLayout lnLength,
      LinearLayout lnPosition, LinearLayout lnSize, LinearLayout lnVibrate, ScrollView scrollView,
      SeekBar seekBarLength, SeekBar seekBarPosition, SeekBar seekBarSize, Space spaceTop,
      SwitchButtonIos swEnabled, SwitchButtonIos swVibrate, TabLayoutEdge tlEdge,
      TextView tvActivate, TextView tvColorControl, TextView tvColorNoty, TextView tvDesTopEdge,
      TextView tvEnabled, TextView tvLength, TextView tvPosition, TextView tvPositionType,
      TextView tvSize, TextView tvVibrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.icBack = icBack;
    this.layoutParent = layoutParent;
    this.lnControl = lnControl;
    this.lnEnabled = lnEnabled;
    this.lnLength = lnLength;
    this.lnPosition = lnPosition;
    this.lnSize = lnSize;
    this.lnVibrate = lnVibrate;
    this.scrollView = scrollView;
    this.seekBarLength = seekBarLength;
    this.seekBarPosition = seekBarPosition;
    this.seekBarSize = seekBarSize;
    this.spaceTop = spaceTop;
    this.swEnabled = swEnabled;
    this.swVibrate = swVibrate;
    this.tlEdge = tlEdge;
    this.tvActivate = tvActivate;
    this.tvColorControl = tvColorControl;
    this.tvColorNoty = tvColorNoty;
    this.tvDesTopEdge = tvDesTopEdge;
    this.tvEnabled = tvEnabled;
    this.tvLength = tvLength;
    this.tvPosition = tvPosition;
    this.tvPositionType = tvPositionType;
    this.tvSize = tvSize;
    this.tvVibrate = tvVibrate;
  }

  /**
   * Uses the default component, which is null unless the app has installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivitySettingTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root, no parent
   * layout params are applied to the new view.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingTouchBinding>inflateInternal(inflater, R.layout.activity_setting_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout params. The caller must add it to a hierarchy or use it as the activity content.
    return ViewDataBinding.<ActivitySettingTouchBinding>inflateInternal(inflater, R.layout.activity_setting_touch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as one set through setContentView, in this binding
   * type.
   */
  public static ActivitySettingTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id through ViewDataBinding; the cast assumes the view is the
    // root of activity_setting_touch.
    return (ActivitySettingTouchBinding)bind(component, view, R.layout.activity_setting_touch);
  }
}
