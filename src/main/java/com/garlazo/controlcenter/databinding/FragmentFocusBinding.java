/*
 * Gives typed access to the ten views of the fragment_focus layout through public final fields set
 * once by the constructor. Among them are a custom AddFocusLayout and a view held only as View.
 * The inflate overloads build a tree from R.layout.fragment_focus and the bind overloads wrap an
 * existing one. The component-free overloads forward DataBindingUtil's default component to the
 * deprecated variants, which call into ViewDataBinding.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.main.focus.add.AddFocusLayout;

public abstract class FragmentFocusBinding extends ViewDataBinding {
  /**
   * clContent and layoutFocus are both ConstraintLayouts, so the field name is the only thing that
   * tells them apart.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final FrameLayout flFocus;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ConstraintLayout layoutFocus;

  @NonNull
  public final RecyclerView rvFocus;

  @NonNull
  public final TextView tvCustomNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's AddFocusLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final AddFocusLayout vAddFocus;

  /**
   * Held only as View, so any type-specific method needs a cast.
   */
  @NonNull
  public final View viewCustom;

  /**
   * Keep this order. clContent and layoutFocus share a type, as do tvCustomNew and tvTitle, so
   * swapping either pair compiles but puts views into the wrong fields.
   */
  public FragmentFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CardView cvContent, FrameLayout flFocus, ImageView icBack,
      ConstraintLayout layoutFocus, RecyclerView rvFocus, TextView tvCustomNew, TextView tvTitle,
      AddFocusLayout vAddFocus, View viewCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.flFocus = flFocus;
    this.icBack = icBack;
    this.layoutFocus = layoutFocus;
    this.rvFocus = rvFocus;
    this.tvCustomNew = tvCustomNew;
    this.tvTitle = tvTitle;
    this.vAddFocus = vAddFocus;
    this.viewCustom = viewCustom;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a non-null root only takes layout params
    // from root.
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, null, false, component);
  }

  public static FragmentFocusBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_focus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a FragmentFocusBinding.
    return (FragmentFocusBinding)bind(component, view, R.layout.fragment_focus);
  }
}
