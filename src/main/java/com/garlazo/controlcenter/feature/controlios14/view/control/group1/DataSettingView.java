/*
 * Shows the data state in white or gray only as updateDataMobile reports it. A tap and a long
 * press both open the screen of settingsAction, the data roaming settings action, because toggle
 * just opens that same screen.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;

import com.garlazo.controlcenter.R;

/** Mobile data: an app cannot switch it, so a tap opens the mobile network settings. */
public class DataSettingView extends SettingTile {
    public DataSettingView(Context context) {
        super(context);
        init();
    }

    public DataSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DataSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.wave_4);
        // Off look until the first updateDataMobile call.
        setActive(false);
    }

    public void updateDataMobile(boolean enabled) {
        setActive(enabled);
    }

    @Override
    public void toggle() {
        openScreen(settingsAction());
    }

    @Override
    public String settingsAction() {
        return Settings.ACTION_DATA_ROAMING_SETTINGS;
    }
}
