/*
 * Declares the binding type for the style-choice layout. It holds two public TextView references
 * that are fixed at construction, and it offers static factories that inflate or bind the layout.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated sibling. That sibling passes this layout's id to
 * ViewDataBinding.inflateInternal or to bind. Callers read tvStyle1 and tvStyle2 directly from the
 * returned binding.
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

import com.garlazo.controlcenter.R;

/**
 * Binding for R.layout.item_style_customize_control: the two style choices of the Customize control screen.
 */
public abstract class ItemStyleCustomizeControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStyle1;

  @NonNull
  public final TextView tvStyle2;

  /**
   * Subclasses pass in the two TextViews already found in the inflated tree; the fields are final,
   * so they are set once here.
   */
  public ItemStyleCustomizeControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStyle1, TextView tvStyle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStyle1 = tvStyle1;
    this.tvStyle2 = tvStyle2;
  }

  @NonNull
  public static ItemStyleCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated view to root; false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemStyleCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which resource is inflated, and the binding built for that layout is
    // returned as this type.
    return ViewDataBinding.<ItemStyleCustomizeControlBinding>inflateInternal(inflater, R.layout.item_style_customize_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleCustomizeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemStyleCustomizeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached; with no parent,
    // LayoutInflater ignores the root's layout_ attributes.
    return ViewDataBinding.<ItemStyleCustomizeControlBinding>inflateInternal(inflater, R.layout.item_style_customize_control, null, false, component);
  }

  public static ItemStyleCustomizeControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemStyleCustomizeControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the result of the id-based bind is cast to this
    // type.
    return (ItemStyleCustomizeControlBinding)bind(component, view, R.layout.item_style_customize_control);
  }
}
