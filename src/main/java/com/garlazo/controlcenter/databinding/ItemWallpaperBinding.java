/*
 * Declares the typed handle for item_wallpaper, holding a thumbnail image, a selection image and a
 * top layer view as final fields set once in the constructor. The static inflate overloads create
 * a tree from R.layout.item_wallpaper, and bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * overloads. Those call ViewDataBinding.inflateInternal or bind, and the library then constructs
 * the concrete subclass registered for that layout.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ItemWallpaperBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Typed as a plain View, so any view class declared under R.id.viewLayerTop satisfies the cast.
   */
  @NonNull
  public final View viewLayerTop;

  /**
   * The parameters follow alphabetical field order (imgSelected, imgThumb, viewLayerTop); the
   * subclass feeds them from slots 3, 1 and 2.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelected, ImageView imgThumb, View viewLayerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.imgThumb = imgThumb;
    this.viewLayerTop = viewLayerTop;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top-level layout params in item_wallpaper are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must come from
    // item_wallpaper.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
