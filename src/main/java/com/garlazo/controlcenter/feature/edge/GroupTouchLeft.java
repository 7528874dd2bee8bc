/*
 * Builds the left-edge touch strip, which holds a noty view and a control view configured from
 * App.prefs keys ending in "left". setUpView inflates the binding, applies the stored colors and
 * calls updateStateEnable. The overrides forward color and edit changes to both views.
 * setUpLayoutParams sizes the strip vertically along the screen height, and setTouchListener tags
 * both views with edge code 1.
 */
package com.garlazo.controlcenter.feature.edge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.databinding.ViewTouchLeftBinding;

import unnamed.TouchListener;

public class GroupTouchLeft extends BaseGroupTouch {
    private ViewTouchLeftBinding binding;

    public GroupTouchLeft(@NonNull Context context) {
        super(context);
    }

    public GroupTouchLeft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupTouchLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every other override dereferences binding, so setUpView must run before them.
        binding = ViewTouchLeftBinding.inflate(inflater, this, true);
        int colorNoty = App.prefs.getInt("color_edge_noty_left", Color.TRANSPARENT);
        int colorControl = App.prefs.getInt("color_edge_control_left", Color.TRANSPARENT);
        setColorNoty(colorNoty);
        setColorControl(colorControl);
        updateStateEnable();
    }

    @Override
    public void onColorNotyChanged(int color) {
        binding.vTouchNoty.setColorEdge(color);
    }

    @Override
    public void onColorControlChanged(int color) {
        binding.vTouchControl.setColorEdge(color);

    }

    @Override
    public void onStateEditChanged(boolean isShow) {
        binding.vTouchNoty.setShowEdit(isShow);
        binding.vTouchControl.setShowEdit(isShow);

    }

    @Override
    public void setUpLayoutParams() {
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        int progressThickness = App.prefs.getInt("size_touch_edge_left_percent", 50);
        int progressLength = App.prefs.getInt("length_touch_edge_left_percent", 50);
        int progressPosition = App.prefs.getInt("position_touch_edge_left_percent", 50);

        // Setting 50 gives themeMode itself; e.g. themeMode 40 with setting 0 gives 40 +
        // (int)(40*-50/100f) = 20.
        int thickness = App.themeMode + (int) (App.themeMode * (progressThickness - 50) / 100f);
        // length covers 10%..100% of the screen height
        int length = (int) (App.overlayHelper.height * (progressLength / 100F * 90F + 10F) / 100F);

        // Only y is set; x stays at whatever layoutParams already holds. For example, height 2000
        // with length setting 0 gives length 200, and position 100 gives y = 1800, putting the
        // strip's end at the screen bottom.
        layoutParams.y = (int) (progressPosition / 100F * (App.overlayHelper.height - length));

        // The strip is vertical, so thickness is passed as the width and length as the height.
        setWidthParams(layoutParams, thickness, length);
    }

    @Override
    public void updateStateTouchShow() {
        // The edge stays hidden unless the preference is true.
        boolean isEnabledTouchEdge = App.prefs.getBoolean("key_enabled_left", false);
        setVisibility(isEnabledTouchEdge ? View.VISIBLE : View.GONE);
        setEnabledTouchNoty(binding.vTouchNoty);
        setEnabledTouchControl(binding.vTouchControl);
    }

    @Override
    public void setTouchListener(TouchListener listener) {
        // Both views pass edge code 1; the boolean separates noty (true) from control (false).
        binding.vTouchNoty.setOnTouch(listener, true, 1);
        binding.vTouchControl.setOnTouch(listener, false, 1);
    }

}
