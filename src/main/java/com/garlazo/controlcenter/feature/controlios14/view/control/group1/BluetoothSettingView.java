package com.garlazo.controlcenter.feature.controlios14.view.control.group1;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;

import com.garlazo.controlcenter.R;

/**
 * Bluetooth: switched through the adapter before Android 13; from 13 on an app may not, so a tap
 * opens the Bluetooth settings (SettingView then lets the panel go).
 */
public class BluetoothSettingView extends SettingTile {
    /** The look shown: on (white) or off (gray); updateBackground draws it. */
    public boolean bgActive;

    public BluetoothSettingView(Context context) {
        super(context);
        init();
    }

    public BluetoothSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BluetoothSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_mi_bluetooth);
        updateState();
    }

    public BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBluetoothOn() {
        BluetoothAdapter adapter = adapter();
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Shows the adapter's state. */
    public void updateState() {
        bgActive = isBluetoothOn();
        updateBackground();
    }

    public void updateBackground() {
        setActive(bgActive);
    }

    @Override
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public void toggle() {
        BluetoothAdapter adapter = adapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || adapter == null) {
            openScreen(settingsAction());
            return;
        }
        try {
            // The adapter switches asynchronously; the tile shows the new state at once.
            boolean on = adapter.isEnabled();
            if (on ? adapter.disable() : adapter.enable()) {
                bgActive = !on;
                updateBackground();
            }
        } catch (SecurityException e) {
            // Android 12 without BLUETOOTH_CONNECT.
            openScreen(settingsAction());
        }
    }

    @Override
    public String settingsAction() {
        return Settings.ACTION_BLUETOOTH_SETTINGS;
    }
}
