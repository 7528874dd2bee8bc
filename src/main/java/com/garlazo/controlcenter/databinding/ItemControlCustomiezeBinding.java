/*
 * Exposes the five views of the item_control_customieze layout (delete, drag, icon, a bottom line
 * and a name text) as final typed fields. Callers get an instance through inflate or bind. Every
 * path ends in inflateInternal or bind with R.layout.item_control_customieze, and the overloads
 * without a component supply DataBindingUtil's default one. The root layout has no field of its
 * own here and is reached through getRoot().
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

import com.garlazo.controlcenter.R;

public abstract class ItemControlCustomiezeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView name;

  /**
   * The parameters follow the field names in alphabetical order, not the slot numbers of the
   * subclass array; for example, drag comes second here but sits in slot 4.
   */
  public ItemControlCustomiezeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView drag, ImageView icon, View lineBottom,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.drag = drag;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.name = name;
  }

  @NonNull
  public static ItemControlCustomiezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemControlCustomiezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from item_control_customieze and finds its views by id
   * instead of inflating new ones.
   */
  public static ItemControlCustomiezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlCustomiezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlCustomiezeBinding>inflateInternal(inflater, R.layout.item_control_customieze, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemControlCustomiezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a detached view that has no layout params generated by a
    // parent.
    return ViewDataBinding.<ItemControlCustomiezeBinding>inflateInternal(inflater, R.layout.item_control_customieze, null, false, component);
  }

  @Deprecated
  public static ItemControlCustomiezeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemControlCustomiezeBinding)bind(component, view, R.layout.item_control_customieze);
  }
}
