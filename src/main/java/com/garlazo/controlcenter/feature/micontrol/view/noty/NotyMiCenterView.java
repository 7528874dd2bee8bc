package com.garlazo.controlcenter.feature.micontrol.view.noty;

import android.content.Context;
import android.util.AttributeSet;

import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;

import unnamed.BitmapHolder;

/**
 * The MIUI-style notification panel (type 12). It shows on the touch of its handle and closes on a
 * tap outside its content or Back; its notification list goes in the content frame of
 * mi_control_center.
 */
public class NotyMiCenterView extends PanelLayout {
    public NotyCenterView.OnNotyCenterCloseListener listener;

    public NotyMiCenterView(Context context) {
        super(context);
    }

    public NotyMiCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotyMiCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNotyCenterCloseListener(NotyCenterView.OnNotyCenterCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void touchShow() {
        show();
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    public void updateColor() {
        applyStyle();
    }
}
