package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

import unnamed.DeviceUtils;

/**
 * One tile of the connectivity group. It reports to SettingView through StateCallback: press
 * (onPressEnd), release (onPressCancel), tap after its action ran (onPressStart) and long press after
 * it opened its settings screen (onPressRepeat).
 */
public abstract class SettingTile extends ImageBase {
    public StateCallback stateCallback;

    public SettingTile(Context context) {
        super(context);
    }

    public SettingTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Switches the setting where an app may, else opens the system's screen or panel for it. */
    public abstract void toggle();

    /** The system settings screen of this tile (Intent action). */
    public abstract String settingsAction();

    public void setOnAnimationListener(StateCallback callback) {
        this.stateCallback = callback;
    }

    /** While another control of the panel is being touched, a tap here does nothing. */
    public void setViewTouching(boolean touching) {
        disabled = touching;
    }

    /** The on (white) or off (gray) look. */
    public void setActive(boolean on) {
        setBackgroundResource(on ? R.drawable.background_boder_radius_white : R.drawable.background_boder_radius_gray);
    }

    public void openScreen(String action) {
        DeviceUtils.openScreen(getContext(), new Intent(action));
    }

    @Override
    public void onTap() {
        toggle();
        if (stateCallback != null) stateCallback.onPressStart();
    }

    @Override
    public void onLongPress() {
        openScreen(settingsAction());
        if (stateCallback != null) stateCallback.onPressRepeat();
    }

    @Override
    public void onPress() {
        enlarge();
        if (stateCallback != null) stateCallback.onPressEnd();
    }

    @Override
    public void onRelease() {
        shrink();
        if (stateCallback != null) stateCallback.onPressCancel();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int padding = (int) (w * 0.25f);
        setPadding(padding, padding, padding, padding);
    }
}
