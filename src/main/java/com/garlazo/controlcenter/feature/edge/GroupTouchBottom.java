/*
 * Builds the bottom-edge touch strip, which holds a noty touch view and a control touch view
 * configured from App.prefs keys ending in "bottom". setUpView inflates the binding, applies the
 * stored colors and then calls updateStateEnable. The color and edit callbacks forward to both
 * child views. setUpLayoutParams sizes and places the strip along the bottom of the screen from
 * three percentage settings. setTouchListener tags both views with edge code 2.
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
import com.garlazo.controlcenter.databinding.ViewTouchBottomBinding;

import unnamed.TouchListener;

public class GroupTouchBottom extends BaseGroupTouch {
    private ViewTouchBottomBinding binding;

    public GroupTouchBottom(@NonNull Context context) {
        super(context);
    }

    public GroupTouchBottom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupTouchBottom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUpView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every override below dereferences binding, so they all depend on setUpView having run
        // first.
        binding = ViewTouchBottomBinding.inflate(inflater, this, true);

        // Both colors default to transparent when no value is stored.
        int colorNoty = App.prefs.getInt("color_edge_noty_bottom", Color.TRANSPARENT);
        int colorControl = App.prefs.getInt("color_edge_control_bottom", Color.TRANSPARENT);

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

        int progressThickness = App.prefs.getInt("size_touch_edge_bottom_percent", 50);
        int progressLength = App.prefs.getInt("length_touch_edge_bottom_percent", 50);
        int progressPosition = App.prefs.getInt("position_touch_edge_bottom_percent", 50);

        // A setting of 50 gives exactly themeMode, 0 gives half and 100 gives one and a half
        // times; e.g. themeMode 40 and setting 75 give 40 + (int)(40*25/100f) = 50.
        int thickness = App.themeMode + (int) (App.themeMode * (progressThickness - 50) / 100f);
        // length covers 10%..100% of the screen width
        int length = (int) (App.overlayHelper.width * (progressLength / 100F * 90F + 10F) / 100F);

        // The setting slides the strip across the space left beside it; e.g. width 1080 and length
        // setting 50 give length 594, and position 50 gives x = 0.5*(1080-594) = 243, which
        // centres it.
        layoutParams.x = (int) (progressPosition / 100F * (App.overlayHelper.width - length));
        // The strip's top sits thickness pixels above the screen height, so its lower edge meets
        // the bottom of the screen.
        layoutParams.y = App.overlayHelper.height - thickness;

        // The strip runs horizontally, so length is passed as the width and thickness as the
        // height.
        setWidthParams(layoutParams, length, thickness);
    }

    @Override
    public void updateStateTouchShow() {
        // The edge is off unless the preference is set; GONE also removes it from layout.
        boolean isEnabledTouchEdge = App.prefs.getBoolean("key_enabled_bottom", false);
        setVisibility(isEnabledTouchEdge ? View.VISIBLE : View.GONE);
        setEnabledTouchNoty(binding.vTouchNoty);
        setEnabledTouchControl(binding.vTouchControl);
    }


    @Override
    public void setTouchListener(TouchListener listener) {
        // true marks the noty view and false the control view; both pass 2, while the left and
        // right groups pass 1 and 3.
        binding.vTouchNoty.setOnTouch(listener, true, 2);
        binding.vTouchControl.setOnTouch(listener, false, 2);
    }

}
