package com.garlazo.controlcenter.feature.controlios14.view.control;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;
import com.garlazo.controlcenter.feature.controlios14.view.control.group1.SettingView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group3.SilientView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group4.SettingBrightnessView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group4.SettingVolumeView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.CalculatorActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.ColorActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.CustomControlImageView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.CustomizeActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.DarkModeActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.EdgeActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.FlashLightView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.LowPowerActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.NoteActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.ScreenRecordActionView;
import com.garlazo.controlcenter.feature.controlios14.view.control.group5.TimeActionView;
import com.garlazo.controlcenter.feature.controlios14.view.status.WifiView;

import java.util.Arrays;

import unnamed.BitmapHolder;
import unnamed.ControlItemsManager;
import unnamed.DeviceUtils;
import unnamed.NetworkHelper;
import unnamed.OnClickSettingListener;
import unnamed.SeekBarTouchCallback;

/**
 * The iOS-style control panel (type 11). It zooms and fades in on show() and out on close. Its
 * tiles are in the content frame of control_center: the connectivity group, the brightness and
 * volume sliders, silent, colour, edge and customize, then the shortcut tiles saved under
 * control_customize_save (ControlItemsManager), four to a row. A tile that opens another screen
 * lets the panel go (onExit).
 */
public class ControlCenterView extends PanelLayout {
    /** onClose when the panel is dismissed, onExit when a tile leaves it for another screen. */
    public interface OnControlCenterListener {
        void onClose();

        void onExit();
    }

    public OnControlCenterListener listener;
    public SettingView settingView;
    public SettingBrightnessView brightnessView;
    public SettingVolumeView volumeView;
    public SilientView silentView;
    public WifiView wifiView;
    public LinearLayout customTiles;
    /** The shortcut items the rows show, to rebuild them only when the saved list changed. */
    public String[] shownItems;

    public final OnClickSettingListener exitListener = this::exit;

    /** While a slider is dragged, the connectivity tiles take no tap. */
    public final SeekBarTouchCallback sliderTouch = new SeekBarTouchCallback() {
        @Override
        public void onTouchStart() {
            settingView.setViewTouching(true);
        }

        @Override
        public void onTouchEnd() {
            settingView.setViewTouching(false);
        }
    };

    public final SettingView.OnSettingListener settingListener = new SettingView.OnSettingListener() {
        @Override
        public void onAnimationEnd() {
            // A tile opened its settings screen.
            exit();
        }

        @Override
        public void onTouchDown() {
            // The group and its tiles animate themselves.
        }

        @Override
        public void onTouchUp() {
        }

        @Override
        public void onLongPress() {
            DeviceUtils.openScreen(getContext(), new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            exit();
        }

        @Override
        public void onBluetoothToggled(boolean isOn) {
            // The tile shows its new state itself; from Android 13 onAnimationEnd follows.
        }

        @Override
        public void onWifiToggled() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The tile opened the system's Wi-Fi panel.
                exit();
            } else {
                wifiView.updateWifiState(settingView.wifiAction.wifiOn);
            }
        }
    };

    public ControlCenterView(Context context) {
        super(context);
    }

    public ControlCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        settingView = findViewById(R.id.settingView);
        brightnessView = findViewById(R.id.brightnessView);
        volumeView = findViewById(R.id.volumeView);
        silentView = findViewById(R.id.silentView);
        wifiView = findViewById(R.id.wifiView);
        customTiles = findViewById(R.id.customTiles);
        settingView.setOnSettingListener(settingListener);
        brightnessView.setOnClickSettingListener(exitListener);
        brightnessView.setOnLongClickSeekbarListener(sliderTouch);
        volumeView.setOnLongClickSeekbarListener(sliderTouch);
        ((ColorActionView) findViewById(R.id.actionColor)).setOnClickSettingListener(exitListener);
        ((EdgeActionView) findViewById(R.id.actionEdge)).setOnClickSettingListener(exitListener);
        ((CustomizeActionView) findViewById(R.id.actionCustomize)).setOnClickSettingListener(exitListener);
        loadCustomTiles();
        refreshTiles();
    }

    public void exit() {
        if (listener != null) {
            listener.onExit();
        }
    }

    @Override
    public void show() {
        super.show();
        loadCustomTiles();
        refreshTiles();
    }

    /** The tiles show the system's state as it is now. */
    public void refreshTiles() {
        Context context = getContext();
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean wifiOn = wifiManager != null && wifiManager.isWifiEnabled();
        settingView.updateWifi(wifiOn);
        settingView.updateBgAirplane(DeviceUtils.isAirplaneModeOn(context));
        settingView.updateDataMobile(new NetworkHelper(context).isEnabled());
        settingView.updateState();
        wifiView.updateWifiState(wifiOn);
        brightnessView.updateIconBrightness();
        silentView.updateIcon();
    }

    /** Builds the shortcut rows from the saved list, when it differs from the one shown. */
    public void loadCustomTiles() {
        String[] items = ControlItemsManager.getInstance(getContext()).loadSelectedItems();
        if (Arrays.equals(items, shownItems)) {
            return;
        }
        shownItems = items;
        customTiles.removeAllViews();
        // Four tiles to a row of the content's width (the panel spans the narrow side of the screen).
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels) - contentParams.leftMargin
                - contentParams.rightMargin - content.getPaddingLeft() - content.getPaddingRight();
        int margin = (int) (12 * metrics.density);
        int size = width / 4 - 2 * margin;
        LinearLayout row = null;
        int count = 0;
        for (String item : items) {
            View tile = item.isEmpty() ? null : createTile(item);
            if (tile == null) {
                continue;
            }
            if (count % 4 == 0) {
                row = new LinearLayout(getContext());
                customTiles.addView(row);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(tile, params);
            count++;
        }
    }

    /** The tile of a saved item: a built-in title, or an app's package name. */
    public View createTile(String item) {
        Context context = getContext();
        switch (item) {
            case "Flash light":
                return new FlashLightView(context);
            case "Clock": {
                TimeActionView tile = new TimeActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            case "Calculator": {
                CalculatorActionView tile = new CalculatorActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            case "Camera":
                return shortcut(ContextCompat.getDrawable(context, R.drawable.camera),
                        new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
            case "Screen Record": {
                ScreenRecordActionView tile = new ScreenRecordActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            case "Dark Mode": {
                DarkModeActionView tile = new DarkModeActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            case "Battery": {
                LowPowerActionView tile = new LowPowerActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            case "Notes": {
                NoteActionView tile = new NoteActionView(context);
                tile.setOnClickSettingListener(exitListener);
                return tile;
            }
            default:
                PackageManager packageManager = context.getPackageManager();
                Intent launch = packageManager.getLaunchIntentForPackage(item);
                if (launch == null) {
                    return null;
                }
                try {
                    return shortcut(packageManager.getApplicationIcon(item), launch);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
        }
    }

    /** A tile that starts the given screen and lets the panel go. */
    public CustomControlImageView shortcut(Drawable icon, Intent intent) {
        CustomControlImageView tile = new CustomControlImageView(getContext());
        tile.setImageDrawable(icon);
        tile.setOnCustomControlImageViewListener(() -> {
            if (DeviceUtils.openScreen(getContext(), intent)) {
                exit();
            } else {
                Toast.makeText(getContext(), R.string.application_not_found, Toast.LENGTH_SHORT).show();
            }
        });
        return tile;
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
