/*
 * Gives typed, final references to the views of the fragment_wallpaper layout, including a nested
 * ViewHeaderBinding for an included header. It also offers static factories that inflate the
 * layout or attach to an existing tree built from it. Factories without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which do the inflating
 * or binding with R.layout.fragment_wallpaper.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView rcvWallpaper;

  /**
   * A binding object for an included layout, not a view; reach the header's views through its own
   * fields.
   */
  @NonNull
  public final ViewHeaderBinding viewHeader;

  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ConstraintLayout layoutParent, RecyclerView rcvWallpaper,
      ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.layoutParent = layoutParent;
    this.rcvWallpaper = rcvWallpaper;
    this.viewHeader = viewHeader;
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from fragment_wallpaper; nothing is inflated here.
    return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: true adds the tree to root, and false
    // only uses root's layout parameters.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
  }
}
