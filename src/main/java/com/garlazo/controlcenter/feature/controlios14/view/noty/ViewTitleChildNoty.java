package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ViewTitleChildNotyBinding;

import unnamed.PreferenceHelper;

/**
 * The header over a group of several notifications: the app's name and a Clear button that
 * removes the group.
 */
public class ViewTitleChildNoty extends FrameLayout {
    public final ViewTitleChildNotyBinding binding;

    public ViewTitleChildNoty(Context context) {
        this(context, null);
    }

    public ViewTitleChildNoty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewTitleChildNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTitleChildNotyBinding.inflate(LayoutInflater.from(context), this, true);
        // No Show less here (groups always show every notification); the app name is centred on it.
        binding.markShowLess.setVisibility(INVISIBLE);
        boolean light = new PreferenceHelper(context).getInt("style_selected", 0) == 0;
        binding.imgClearAllNoty.setImageResource(light
                ? R.drawable.ic_clean_item_child_noty : R.drawable.ic_clean_item_child_noty_dark);
    }

    public void setAppName(String appName) {
        binding.tvAppNameExpand.setText(appName);
    }

    public void setOnClearListener(OnClickListener onClear) {
        binding.viewClickClear.setOnClickListener(onClear);
    }
}
