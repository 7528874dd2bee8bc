package com.garlazo.controlcenter.ui.main.edgetriggers;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.ui.base.BaseViewModel;

/** The edge-handle preferences, under the keys NotyControlCenterService reads. */
public class SettingTouchViewModel extends BaseViewModel {

    /** 0 top, 1 left, 2 bottom, 3 right. */
    public int getPosition() {
        return App.prefs.getInt("position_touch", 0);
    }

    public void setPosition(int position) {
        App.prefs.putInt("position_touch", position);
    }

    /** On while either handle is on. */
    public boolean isEnabled() {
        return App.prefs.getBoolean("enable_control", true) || App.prefs.getBoolean("enable_noty", true);
    }

    public void setEnabled(boolean enabled) {
        App.prefs.putBoolean("enable_control", enabled);
        App.prefs.putBoolean("enable_noty", enabled);
    }

    public boolean isVibrate() {
        return App.prefs.getBoolean("vibrator", false);
    }

    public void setVibrate(boolean vibrate) {
        App.prefs.putBoolean("vibrator", vibrate);
    }

    /** Handle length in px; the service's default is half the screen width. */
    public int getWidthTouch(int defaultWidth) {
        return App.prefs.getInt("width_touch", defaultWidth);
    }

    public void setWidthTouch(int width) {
        App.prefs.putInt("width_touch", width);
    }

    public int getControlColor() {
        return App.prefs.getInt("color_with_alpha_control_selected", 0);
    }

    public void setControlColor(int color) {
        App.prefs.putInt("color_with_alpha_control_selected", color);
    }

    public int getNotyColor() {
        return App.prefs.getInt("color_with_alpha_noty_selected", 0);
    }

    public void setNotyColor(int color) {
        App.prefs.putInt("color_with_alpha_noty_selected", color);
    }

    /** is_enable 0 means the handles are on (Home's switch). */
    public boolean isRunning() {
        return App.prefs.getInt("is_enable", 0) == 0;
    }

    public void setRunning() {
        App.prefs.putInt("is_enable", 0);
    }
}
