/*
 * Exposes the two TextViews of dialog_a_note_on_privacy as tvBoost and tvCancel. Its static
 * methods inflate that layout through inflateInternal or bind an existing view of it. Overloads
 * without a component pass DataBindingUtil's default one.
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
 * Binding for dialog_a_note_on_privacy: the two answer buttons of the sheet.
 */
public abstract class DialogANoteOnPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvCancel;

  /**
   * A subclass passes the views already cast, in the same order as the fields.
   */
  public DialogANoteOnPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBoost, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoost = tvBoost;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogANoteOnPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogANoteOnPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<DialogANoteOnPrivacyBinding>inflateInternal(inflater, R.layout.dialog_a_note_on_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogANoteOnPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogANoteOnPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets layout parameters only when the caller adds it to a
    // container.
    return ViewDataBinding.<DialogANoteOnPrivacyBinding>inflateInternal(inflater, R.layout.dialog_a_note_on_privacy, null, false, component);
  }

  public static DialogANoteOnPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogANoteOnPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of a view inflated from dialog_a_note_on_privacy.
    return (DialogANoteOnPrivacyBinding)bind(component, view, R.layout.dialog_a_note_on_privacy);
  }
}
