/*
 * Gives typed view handles for the activity_custom_text layout, among them an EditText, an
 * ImageView, a Guideline and viewHeader, a binding for an included header layout. The static
 * inflate and bind methods pass R.layout.activity_custom_text to ViewDataBinding, whose generated
 * subclass hands the located views to this constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

public abstract class ActivityCustomTextBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final EditText edtCustomText;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ViewHeaderBinding viewHeader;

  /**
   * v1 and v2 are plain View, so the subclass's casts for them cannot fail on type; the other
   * parameters need the matching view classes.
   */
  public ActivityCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, EditText edtCustomText, ImageView imgClear,
      ConstraintLayout layoutParent, View v1, View v2, ViewHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.edtCustomText = edtCustomText;
    this.imgClear = imgClear;
    this.layoutParent = layoutParent;
    this.v1 = v1;
    this.v2 = v2;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomTextBinding>inflateInternal(inflater, R.layout.activity_custom_text, null, false, component);
  }

  @NonNull
  public static ActivityCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomTextBinding>inflateInternal(inflater, R.layout.activity_custom_text, root, attachToRoot, component);
  }

  public static ActivityCustomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_custom_text tree; this maps it rather than
    // inflating.
    return (ActivityCustomTextBinding)bind(component, view, R.layout.activity_custom_text);
  }
}
