/*
 * Gives typed access to the views of the activity_appearance layout. The static inflate and bind
 * methods pass R.layout.activity_appearance to ViewDataBinding, which builds or maps the view tree
 * and returns a concrete subclass. That subclass's constructor fills the public view fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one, so every path ends in inflateInternal or the static
 * bind.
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
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garlazo.controlcenter.R;

public abstract class ActivityAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView flAds;

  @NonNull
  public final Space spaceNav;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks, and it is passed up unchanged.
   */
  public ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView flAds, Space spaceNav, Space spaceStatusBar, TextView tvContinue,
      TextView tvTitle, TextView tvType, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.spaceNav = spaceNav;
    this.spaceStatusBar = spaceStatusBar;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
  }

  public static ActivityAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree by layout id instead of inflating, so the view must be the root of an
    // inflated activity_appearance layout.
    return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
  }
}
