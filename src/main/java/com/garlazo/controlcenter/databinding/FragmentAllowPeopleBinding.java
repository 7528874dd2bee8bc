/*
 * Binding type for fragment_allow_people, with no view fields, so the view tree is reached through
 * getRoot(). The inflate overloads pass R.layout.fragment_allow_people to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking forms.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.controlcenter.R;

/**
 * Binding for fragment_allow_people: only the root is bound (no app code reads its views).
 */
public abstract class FragmentAllowPeopleBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing in the layout is
   * observed.
   */
  public FragmentAllowPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllowPeopleBinding>inflateInternal(inflater, R.layout.fragment_allow_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the fragment code must return or add the root itself.
    return ViewDataBinding.<FragmentAllowPeopleBinding>inflateInternal(inflater, R.layout.fragment_allow_people, null, false, component);
  }

  public static FragmentAllowPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must have been inflated from
    // fragment_allow_people for the cast to succeed.
    return (FragmentAllowPeopleBinding)bind(component, view, R.layout.fragment_allow_people);
  }
}
