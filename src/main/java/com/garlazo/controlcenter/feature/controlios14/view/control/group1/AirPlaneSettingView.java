/*
 * Shows airplane mode in gray or white only as updateAirplane is told from outside; the tile never
 * reads the state itself. A tap (through SettingTile.onTap and toggle) and a long press (through
 * onLongPress) both open the airplane mode settings screen.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;

import com.garlazo.controlcenter.R;

/** Airplane mode: an app cannot switch it, so a tap opens its settings screen. */
public class AirPlaneSettingView extends SettingTile {
    public AirPlaneSettingView(Context context) {
        super(context);
        init();
    }

    public AirPlaneSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirPlaneSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_mi_airplane);
        // Starts gray until the first updateAirplane call.
        setActive(false);
    }

    public void updateAirplane(boolean enabled) {
        setActive(enabled);
    }

    @Override
    public void toggle() {
        openScreen(settingsAction());
    }

    @Override
    public String settingsAction() {
        return Settings.ACTION_AIRPLANE_MODE_SETTINGS;
    }
}
