/*
 * Status strip for the notification panel. It inflates a layout holding the wave, wifi, battery,
 * airplane and clock views, hides the battery's text and shows a 24-hour clock. While attached to
 * a window, it listens for time tick, time change and time zone broadcasts and rewrites the clock.
 * Detaching unregisters the listener. The airplane and wifi setters pass state on to the child
 * views.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.status.BatteryView;
import com.garlazo.controlcenter.feature.controlios14.view.status.WaveViewNotyIOS;
import com.garlazo.controlcenter.feature.controlios14.view.status.WifiView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class StatusNotyView extends RelativeLayout {

    public WifiView wifiView;
    public WaveViewNotyIOS waveView;
    public TextView timeView;
    public ImageView planeView;
    /**
     * Created once in initViews, so it keeps the zone it had then; updateTime resets the zone
     * before each format.
     */
    public SimpleDateFormat timeFormat;
    public Context context;

    public StatusNotyView(Context context) {
        super(context);
        initViews(context);
    }

    public StatusNotyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StatusNotyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Shared by all three constructors. Every child field is set here, and no other method checks
     * them for null.
     */
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_status_bar, this, true);

        waveView = findViewById(R.id.waveView);
        wifiView = findViewById(R.id.wifiView);

        BatteryView batteryView = findViewById(R.id.batteryView);
        planeView = findViewById(R.id.imgPlane);
        timeView = findViewById(R.id.tvTime);
        batteryView.setTextShowHide(GONE);

        // HH gives 24-hour time, so 9:05 PM shows as 21:05.
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = timeFormat.format(System.currentTimeMillis());
        timeView.setText(time);
    }

    // Refreshes the clock on any time tick, time change or time zone change
    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTime();
        }
    };

    public final void updateTime() {
        // A broadcast that arrives while detached changes nothing. onAttachedToWindow re-registers
        // but does not refresh, so the clock catches up on the next tick.
        if (isAttachedToWindow()) {
            // Picks up the current default zone so that a time zone change shows up; without it
            // the format would keep its original zone.
            timeFormat.setTimeZone(TimeZone.getDefault());
            String time = timeFormat.format(System.currentTimeMillis());
            timeView.setText(time);
        }
    }

    public void refreshWifi(boolean isNetwork) {
        wifiView.updateNetworkText();
    }

    /**
     * Airplane mode shows either the plane icon or the signal wave, never both, then refreshes the
     * network label.
     */
    public void setAirplaneMode(boolean isAirplane) {
        waveView.setVisibility(isAirplane ? GONE : VISIBLE);
        planeView.setVisibility(isAirplane ? VISIBLE : GONE);
        wifiView.updateNetworkText();
    }

    public void stopWave() {
        waveView.stopWave();
    }

    public void setWifiState(boolean enabled) {
        wifiView.updateWifiState(enabled);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered in
        // code, as this one is.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        try {
            // A failed registration is swallowed, which leaves the clock static until the next
            // attach.
            context.registerReceiver(timeReceiver, intentFilter);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterTimeReceiver();
    }

    public void unregisterTimeReceiver() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // catch makes repeated calls, or calls after a failed registration, harmless.
            context.unregisterReceiver(timeReceiver);
        } catch (Exception ignored) {
        }
    }
}
