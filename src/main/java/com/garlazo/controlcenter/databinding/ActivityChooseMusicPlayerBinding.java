/*
 * Gives typed view handles for the activity_choose_music_player layout, including viewHeader, a
 * nested binding for an included header layout. Instances come from inflate or bind, which pass
 * the layout id to ViewDataBinding; the resulting subclass hands the found views to this
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent() and then
 * delegate to the deprecated overloads.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class ActivityChooseMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView listMusicPlayer;

  /**
   * This is a binding rather than a view: its own fields give access to the header's views, and
   * its root sits inside this layout.
   */
  @NonNull
  public final ViewHeaderBinding viewHeader;

  public ActivityChooseMusicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutParent, RecyclerView listMusicPlayer,
      ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.listMusicPlayer = listMusicPlayer;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root in a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_choose_music_player, null, false, component);
  }

  @NonNull
  public static ActivityChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_choose_music_player, root, attachToRoot, component);
  }

  public static ActivityChooseMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMusicPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree instead of inflating, so the view must be the root of this
    // layout.
    return (ActivityChooseMusicPlayerBinding)bind(component, view, R.layout.activity_choose_music_player);
  }
}
