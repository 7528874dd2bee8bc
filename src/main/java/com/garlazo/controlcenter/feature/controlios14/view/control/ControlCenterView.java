package com.garlazo.controlcenter.feature.controlios14.view.control;

import android.content.Context;
import android.util.AttributeSet;

import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;

import unnamed.BitmapHolder;

/**
 * The iOS-style control panel (type 11). It zooms and fades in on show() and out on close; its
 * tiles go in the content frame of control_center.
 */
public class ControlCenterView extends PanelLayout {
    /** onClose when the panel is dismissed, onExit when a tile leaves it for another screen. */
    public interface OnControlCenterListener {
        void onClose();

        void onExit();
    }

    public OnControlCenterListener listener;

    public ControlCenterView(Context context) {
        super(context);
    }

    public ControlCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnControlCenterListener(OnControlCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /** Starts the panel clear before show() fades it in, so no stale frame flashes. */
    public void setAlphaBackground() {
        setAlpha(0f);
    }

    /** Settles the panel fully shown once the opening drag has run out. */
    public void updateState() {
        if (animator != null) {
            animator.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }

    public void setBgNew() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    /** The panel holds no music tile yet, so there is no player name to show. */
    public void resetMusicView(String name) {
    }
}
