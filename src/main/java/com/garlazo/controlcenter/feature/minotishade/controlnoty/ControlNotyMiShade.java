package com.garlazo.controlcenter.feature.minotishade.controlnoty;

import android.content.Context;
import android.util.AttributeSet;

import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;

import unnamed.BitmapHolder;

/**
 * The MIUI-style notification shade (type 13), opened by the one full-length handle. It zooms and
 * fades in on show() and out on close; its quick tiles and notification rows go in the content
 * frame of mi_shade_control_center.
 */
public class ControlNotyMiShade extends PanelLayout {
    public ControlCenterView.OnControlCenterListener listener;

    public ControlNotyMiShade(Context context) {
        super(context);
    }

    public ControlNotyMiShade(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlNotyMiShade(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnControlCenterListener(ControlCenterView.OnControlCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    public void updateColor() {
        applyStyle();
    }

    /** The shade holds no tiles yet, so there are no tile backgrounds to redraw. */
    public void updateBgIcon(boolean reload) {
    }
}
