/*
 * Gives typed access to the item_preview_wallpaper layout, of which only one view, the ImageView
 * imPreview, is exposed. The inflate overloads build a new tree from the layout, and bind wraps a
 * tree that already exists. Each shorter overload supplies the default binding component and
 * forwards to a longer one; the longest calls the ViewDataBinding helpers with this layout id. The
 * field is set once in the constructor and never changes.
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

public abstract class ItemPreviewWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPreview;

  /**
   * The single view is stored as given; a subclass supplies it after locating it in the tree.
   */
  public ItemPreviewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPreview = imPreview;
  }

  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewBinderComponent) {
    // A null parent and no attach give a detached root without parent layout parameters.
    return ViewDataBinding.<ItemPreviewWallpaperBinding>inflateInternal(inflater, R.layout.item_preview_wallpaper, null, false, viewBinderComponent);
  }

  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewBinderComponent) {
    // With attachToRoot false, the given parent supplies only layout parameters and the caller
    // adds the view itself.
    return ViewDataBinding.<ItemPreviewWallpaperBinding>inflateInternal(inflater, R.layout.item_preview_wallpaper, root, attachToRoot, viewBinderComponent);
  }

  public static ItemPreviewWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewWallpaperBinding bind(@NonNull View view,
      @Nullable Object viewBinderComponent) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (ItemPreviewWallpaperBinding)bind(viewBinderComponent, view, R.layout.item_preview_wallpaper);
  }
}
