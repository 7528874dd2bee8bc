/*
 * Gives typed access to the eight views of the fragment_apps layout, one public final field each,
 * set once by the constructor and never reassigned. The inflate overloads build a new view tree
 * from R.layout.fragment_apps, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones, which do the work through ViewDataBinding.
 */
package com.garlazo.controlcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;

public abstract class FragmentAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ConstraintLayout layoutApps;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvAppSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl subclass passes 0 for _localFieldCount. Each view argument is stored in the field of
   * the same name. Three TextViews and two RecyclerViews sit side by side, so swapping two of them
   * still compiles but puts views into the wrong fields.
   */
  public FragmentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, ConstraintLayout layoutApps, RecyclerView rvApp, RecyclerView rvAppSearch,
      SearchView searchView, TextView tvDone, TextView tvNoData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.layoutApps = layoutApps;
    this.rvApp = rvApp;
    this.rvAppSearch = rvAppSearch;
    this.searchView = searchView;
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When root is non-null but the flag
    // is false, root only supplies layout params for the top view.
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, null, false, component);
  }

  public static FragmentAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a FragmentAppsBinding.
    return (FragmentAppsBinding)bind(component, view, R.layout.fragment_apps);
  }
}
