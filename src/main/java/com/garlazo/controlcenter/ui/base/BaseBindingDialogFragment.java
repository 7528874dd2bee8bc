/*
 * Sets up a dialog in the same order as the bottom-sheet base, but with no view model of its own.
 * onCreate fetches the activity-scoped MainViewModel. onCreateView inflates the layout by data
 * binding. onViewCreated passes the view to onCreatedView once mMainViewModel and binding are both
 * set.
 */
package com.garlazo.controlcenter.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.controlcenter.ui.main.MainViewModel;

/** A dialog whose content is a data-binding layout; it shares the activity's MainViewModel. */
public abstract class BaseBindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {
    public B binding;
    public MainViewModel mMainViewModel;

    public abstract int getLayoutId();

    public abstract void onCreatedView(View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // As in the bottom-sheet base, this binding gets no lifecycle owner, so bound LiveData is
        // not observed.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreatedView(view, savedInstanceState);
    }
}
