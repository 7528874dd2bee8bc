/*
 * Shows either a Wi-Fi signal icon or a mobile network name, switching between them from the Wi-Fi
 * state it is given. initViews inflates view_wifi and looks up both child views. updateWifiState
 * picks the icon or the text and sets wifiEnabled. updateNetworkText fills the text only while
 * wifiEnabled is false, and onVisibilityChanged calls it again whenever the view is visible.
 */
package com.garlazo.controlcenter.feature.controlios14.view.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

import unnamed.DeviceUtils;
import unnamed.NetworkHelper;
import unnamed.WifiConnectionState;

@SuppressLint("AppCompatCustomView")
public class WifiView extends RelativeLayout {

    public Context context;
    public ImageView wifiIcon;
    public TextView networkText;

    public NetworkHelper networkHelper;
    public TelephonyManager telephonyManager;
    /**
     * Starts true, so updateNetworkText does nothing until updateWifiState has cleared this flag.
     */
    public boolean wifiEnabled = true;

    public WifiView(Context context) {
        super(context);
        initViews(context);
    }

    public WifiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WifiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this after super, so the helpers and child views exist once
     * construction ends.
     */
    public final void initViews(Context context) {
        this.context = context;
        networkHelper = new NetworkHelper(context);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // attachToRoot is true, so the layout's children are added directly under this view and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_wifi, this, true);

        wifiIcon = findViewById(R.id.wifi);
        networkText = findViewById(R.id.tv3G);
    }

    public void updateNetworkText() {
        if (!wifiEnabled) {
            // The text is visible only when a network is available and airplane mode is off;
            // otherwise it is GONE.
            networkText.setVisibility(networkHelper.isNetworkAvailable() && !DeviceUtils.isAirplaneModeOn(context) ? VISIBLE : GONE);
            // The name is set whether or not the text ended up visible.
            networkText.setText(DeviceUtils.getNetworkName(context, telephonyManager));
        }
    }

    /**
     * The icon shows only when connect is true and the connection state is 1. Every other case
     * hides the icon, clears wifiEnabled and calls updateNetworkText.
     */
    public void updateWifiState(boolean connect) {
        wifiEnabled = connect;
        if (connect) {
            // Only the value 1 takes the icon path; any other value goes to the else branch and
            // shows the text instead.
            int connectionState = WifiConnectionState.getConnectionState(context);
            if (connectionState == 1) {
                wifiIcon.setVisibility(VISIBLE);
                networkText.setVisibility(GONE);

                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE);
                // With 100 levels, calculateSignalLevel returns 0..99, so the thresholds below are
                // 75 and 50.
                int numberOfLevels = 100;
                WifiInfo wifi = wifiManager.getConnectionInfo();
                int rssi = wifi.getRssi();
                int level = WifiManager.calculateSignalLevel(rssi, numberOfLevels);
                try {
                    // For example, level 80 gives wifi_3 and level 60 gives wifi_2. Level 10
                    // gives wifi_1.
                    if (level >= (numberOfLevels * 75 / 100)) {
                        wifiIcon.setImageResource(R.drawable.wifi_3);
                    } else if (level >= (numberOfLevels * 50 / 100)) {
                        wifiIcon.setImageResource(R.drawable.wifi_2);
                    } else {
                        wifiIcon.setImageResource(R.drawable.wifi_1);
                    }
                } catch (ArithmeticException e) {
                    e.printStackTrace();
                }
            } else {
                // The flag must be cleared before updateNetworkText, which returns early while
                // wifiEnabled is true.
                wifiEnabled = false;
                wifiIcon.setVisibility(GONE);
                updateNetworkText();
            }
        } else {
            wifiIcon.setVisibility(GONE);
            updateNetworkText();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The null check skips calls that arrive before initViews has set networkHelper.
        if (getVisibility() == VISIBLE && networkHelper != null) {
            updateNetworkText();
        }
    }
}
