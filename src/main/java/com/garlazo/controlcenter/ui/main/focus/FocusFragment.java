package com.garlazo.controlcenter.ui.main.focus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.FragmentFocusBinding;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.ui.main.MainActivity;

/**
 * Focus (type 11): the focus presets with the one that is on marked; a tap turns a preset on, or off
 * when it is on. Opened by the launch action setting_focus, it scrolls to the preset id_focus_setting.
 */
public class FocusFragment extends BaseBindingFragment<FragmentFocusBinding, FocusViewModel> {
    private FocusAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    public Class<FocusViewModel> getViewModel() {
        return FocusViewModel.class;
    }

    @Override
    public void onCreatedView(View view, @Nullable Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) requireActivity();
        activity.setColorNavigation(R.color.colorWhite);
        setUpPaddingStatusBar(binding.layoutFocus);
        binding.icBack.setOnClickListener(v -> activity.getOnBackPressedDispatcher().onBackPressed());

        adapter = new FocusAdapter(focus -> adapter.setData(viewModel.toggleFocus(focus)));
        binding.rvFocus.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFocus.setAdapter(adapter);
        adapter.setData(viewModel.loadFocus());

        // Home leaves the focus launch actions for this screen to handle.
        if ("setting_focus".equals(activity.getActionIntent())) {
            int position = adapter.positionOf(activity.getIntent().getIntExtra("id_focus_setting", -1));
            if (position >= 0) binding.rvFocus.scrollToPosition(position);
        }
        if ("setting_focus".equals(activity.getActionIntent()) || "add_focus".equals(activity.getActionIntent())) {
            activity.setActionIntent("");
        }
    }

    @Override
    public void onPermissionGranted() {
    }
}
