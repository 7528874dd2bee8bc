/*
 * Gives typed, final references to the views of the fragment_preview_wallpaper layout: images, a
 * TabLayout, a ViewPager2 and a native-ad TemplateView. It also offers static factories that
 * inflate the layout or attach to an existing tree built from it. Factories without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * via inflateInternal or bind via ViewDataBinding.bind. The root layout has no public field here;
 * FragmentPreviewWallpaperBindingImpl keeps it privately.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.garlazo.controlcenter.R;

public abstract class FragmentPreviewWallpaperBinding extends ViewDataBinding {
  /**
   * Typed as TemplateView from the native ad templates library, not as a FrameLayout.
   */
  @NonNull
  public final TemplateView frameLayoutAds;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imBackgroundBlur;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * Parameter order must match the casts in FragmentPreviewWallpaperBindingImpl; the three
   * ImageViews share a type, so a swap would still compile.
   */
  public FragmentPreviewWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateView frameLayoutAds, ImageView imBack, ImageView imBackground,
      ImageView imBackgroundBlur, TabLayout tabLayout, TextView tvApply, TextView tvType,
      ViewPager2 vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutAds = frameLayoutAds;
    this.imBack = imBack;
    this.imBackground = imBackground;
    this.imBackgroundBlur = imBackgroundBlur;
    this.tabLayout = tabLayout;
    this.tvApply = tvApply;
    this.tvType = tvType;
    this.vpPreview = vpPreview;
  }

  /**
   * Binds an already inflated fragment_preview_wallpaper tree rather than inflating one.
   */
  public static FragmentPreviewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewWallpaperBinding)bind(component, view, R.layout.fragment_preview_wallpaper);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the tree to root, and false only
    // takes root's layout parameters.
    return ViewDataBinding.<FragmentPreviewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_preview_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back standalone.
    return ViewDataBinding.<FragmentPreviewWallpaperBinding>inflateInternal(inflater, R.layout.fragment_preview_wallpaper, null, false, component);
  }
}
