/*
 * Gives typed access to the twelve views of the fragment_edit_focus layout through public final
 * fields set once by the constructor. It shares most field names with FragmentCreateFocusBinding,
 * but has tvDone and layoutEditFocus where that class has tvName, tvNext, tvNextOne and
 * layoutCreateFocus. The two classes are unrelated apart from ViewDataBinding, so code for one
 * screen cannot take the other's binding. inflate builds a tree from R.layout.fragment_edit_focus
 * and bind wraps an existing one. The component-free overloads forward the default component to
 * the deprecated ones.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentEditFocusBinding extends ViewDataBinding {
  /**
   * The field shares its type's name. Inside this class a bare NestedScrollView resolves to the
   * field, so the type's static members need their fully qualified name.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final FrameLayout imFame;

  @NonNull
  public final ImageView imFocus;

  @NonNull
  public final ConstraintLayout layoutEditFocus;

  @NonNull
  public final RecyclerView rvColorFocus;

  @NonNull
  public final RecyclerView rvIconFocus;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keep this order. tvDone, tvError and tvTitle are adjacent TextViews, and the two ImageViews
   * are separated only by imFame, so a swap compiles but misplaces views.
   */
  public FragmentEditFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView NestedScrollView, CardView card, EditText editName, ImageView imBack,
      FrameLayout imFame, ImageView imFocus, ConstraintLayout layoutEditFocus,
      RecyclerView rvColorFocus, RecyclerView rvIconFocus, TextView tvDone, TextView tvError,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.card = card;
    this.editName = editName;
    this.imBack = imBack;
    this.imFame = imFame;
    this.imFocus = imFocus;
    this.layoutEditFocus = layoutEditFocus;
    this.rvColorFocus = rvColorFocus;
    this.rvIconFocus = rvIconFocus;
    this.tvDone = tvDone;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentEditFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False with a non-null root only uses root for
    // the top view's layout params.
    return ViewDataBinding.<FragmentEditFocusBinding>inflateInternal(inflater, R.layout.fragment_edit_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditFocusBinding>inflateInternal(inflater, R.layout.fragment_edit_focus, null, false, component);
  }

  public static FragmentEditFocusBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_edit_focus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this class.
    return (FragmentEditFocusBinding)bind(component, view, R.layout.fragment_edit_focus);
  }
}
