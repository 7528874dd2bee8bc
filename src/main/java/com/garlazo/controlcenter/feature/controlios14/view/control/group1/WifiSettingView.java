/*
 * Keeps wifiOn and the white or gray look in step through updateWifi, which is called from outside
 * or after a successful switch. On Android 10 and later a tap opens the Wi-Fi panel, while a long
 * press, through SettingTile.onLongPress, opens the full Wi-Fi settings screen.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;

import com.garlazo.controlcenter.R;

/**
 * Wi-Fi: switched directly before Android 10; from 10 on an app may not, so a tap opens the system's
 * Wi-Fi panel.
 */
public class WifiSettingView extends SettingTile {
    /**
     * The on state as the tile last showed it; toggle flips the look from this value.
     */
    public boolean wifiOn;

    public WifiSettingView(Context context) {
        super(context);
        init();
    }

    public WifiSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WifiSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.wifi_3);
        setActive(false);
    }

    public void updateWifi(boolean enabled) {
        wifiOn = enabled;
        setActive(enabled);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void toggle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openScreen(Settings.Panel.ACTION_WIFI);
            return;
        }
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The look flips only when setWifiEnabled reports success, and it flips from the tile's
        // own wifiOn rather than from the manager's reading.
        if (wifiManager != null && wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled())) {
            updateWifi(!wifiOn);
        }
    }

    @Override
    public String settingsAction() {
        return Settings.ACTION_WIFI_SETTINGS;
    }
}
