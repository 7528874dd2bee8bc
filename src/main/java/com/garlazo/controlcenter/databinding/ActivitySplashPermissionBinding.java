/*
 * Declares the typed view holder for the splash permission screen, with one public final field per
 * view, assigned once by the constructor. Static inflate and bind helpers are tied to
 * R.layout.activity_splash_permission. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand off to ViewDataBinding.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ActivitySplashPermissionBinding extends ViewDataBinding {
  /**
   * The five Guideline fields are ConstraintLayout helpers that hold positions for constraints and
   * draw nothing.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final Guideline gdEnd;

  @NonNull
  public final Guideline gdLeft;

  @NonNull
  public final Guideline gdRight;

  @NonNull
  public final Guideline gdStart;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvAccessibility;

  @NonNull
  public final TextView tvAppearOnTop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNotificationAccess;

  @NonNull
  public final TextView tvSplash;

  /**
   * Takes the views in the alphabetical order of the field names and stores them unchecked. A
   * subclass supplying these arguments must keep that order, since adjacent parameters of the same
   * type, such as the Guidelines or the TextViews, would swap without any error.
   */
  public ActivitySplashPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gdCenter, Guideline gdEnd, Guideline gdLeft, Guideline gdRight,
      Guideline gdStart, ImageView imBack, ImageView imgLogo, ConstraintLayout layoutParent,
      TextView tvAccessibility, TextView tvAppearOnTop, TextView tvDetail,
      TextView tvNotificationAccess, TextView tvSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdCenter = gdCenter;
    this.gdEnd = gdEnd;
    this.gdLeft = gdLeft;
    this.gdRight = gdRight;
    this.gdStart = gdStart;
    this.imBack = imBack;
    this.imgLogo = imgLogo;
    this.layoutParent = layoutParent;
    this.tvAccessibility = tvAccessibility;
    this.tvAppearOnTop = tvAppearOnTop;
    this.tvDetail = tvDetail;
    this.tvNotificationAccess = tvNotificationAccess;
    this.tvSplash = tvSplash;
  }

  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. root may be null, in which case no
    // parent layout params apply.
    return ViewDataBinding.<ActivitySplashPermissionBinding>inflateInternal(inflater, R.layout.activity_splash_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent, so the caller must attach the root view, for
    // example as the activity content.
    return ViewDataBinding.<ActivitySplashPermissionBinding>inflateInternal(inflater, R.layout.activity_splash_permission, null, false, component);
  }

  public static ActivitySplashPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by layout id; the cast presumes the view is the root of
    // activity_splash_permission.
    return (ActivitySplashPermissionBinding)bind(component, view, R.layout.activity_splash_permission);
  }
}
