/*
 * Holds typed references to four TextViews of R.layout.layout_tab_edge and offers static ways to
 * get them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from the layout. The overloads without a component argument
 * fill in DataBindingUtil's default component and then delegate. The concrete instance comes from
 * the library, which matches the views and hands them to the constructor.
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
 * The four edge tabs of TabLayoutEdge: tvTop, tvLeft, tvRight and tvBottom.
 */
public abstract class LayoutTabEdgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * The TextViews arrive in the order bottom, left, right, top, and the subclass passes them in
   * that order. Swapping two arguments here would swap which tab each field refers to, with no
   * error raised.
   */
  public LayoutTabEdgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottom, TextView tvLeft, TextView tvRight, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @NonNull
  public static LayoutTabEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes whatever default component DataBindingUtil holds, so callers that never set one
    // get the same result as the four-argument form called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static LayoutTabEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root as a child. With
    // false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<LayoutTabEdgeBinding>inflateInternal(inflater, R.layout.layout_tab_edge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabEdgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static LayoutTabEdgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout params from a parent,
    // until the caller adds it to one.
    return ViewDataBinding.<LayoutTabEdgeBinding>inflateInternal(inflater, R.layout.layout_tab_edge, null, false, component);
  }

  public static LayoutTabEdgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static LayoutTabEdgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view under this layout id, then narrows the library's
    // general result to this type.
    return (LayoutTabEdgeBinding)bind(component, view, R.layout.layout_tab_edge);
  }
}
