/*
 * Builds the activity's screen in a fixed order during onCreate. The subclass layout is set as
 * content through data binding, and the binding gets the activity as its lifecycle owner. Next,
 * the view model of the subclass's class comes from the activity's ViewModelProvider. Only then do
 * setupView and setupData run, so both hooks can use binding and viewModel.
 */
package com.garlazo.controlcenter.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.ads.nativetemplates.TemplateView;

import unnamed.NativeAdListener;
import unnamed.NativeAdManager;

/** An activity whose content is a data-binding layout, with its view model. */
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModel();

    public abstract void setupView(@Nullable Bundle savedInstanceState);

    public abstract void setupData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed, and the views would not follow it.
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModel());
        setupView(savedInstanceState);
        setupData();
    }

    /** Loads the native ad named by its resource entry name into the template. */
    public void showAdsNative(TemplateView templateView, String idEntryName) {
        NativeAdManager.INSTANCE.showNativeAdTemplate(this, idEntryName, templateView, new NativeAdListener() {
            @Override public void onAdEmpty() {}
            @Override public void onAdLoaded() {}
            @Override public void onAdRefreshed() {}
        });
    }
}
