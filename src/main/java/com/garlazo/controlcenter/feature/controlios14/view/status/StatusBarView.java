/*
 * Shows the current time as a 24-hour HH:mm label inside a layout inflated from view_status_bar,
 * and forces its own height to the status bar height. initView sets timeFormat and timeView and
 * must run before updateTime, which each constructor ensures. While the view is attached to a
 * window, timeReceiver listens for minute ticks and clock or time-zone changes and calls
 * updateTime. Detaching unregisters it.
 */
package com.garlazo.controlcenter.feature.controlios14.view.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AdsLogger;
import unnamed.AppUtils;

public class StatusBarView extends RelativeLayout {
    public Context context;
    public TextView timeView;
    public SimpleDateFormat timeFormat;

    public StatusBarView(Context context) {
        super(context);
        initView(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_status_bar, this, true);

        WaveView waveView = findViewById(R.id.waveView);
        WifiView wifiView = findViewById(R.id.wifiView);
        BatteryView batteryView = findViewById(R.id.batteryView);
        timeView = findViewById(R.id.tvTime);

        // Locale.US keeps the digits ASCII whatever the device locale, and HH gives 24-hour time,
        // so 2:05 pm shows as 14:05.
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        updateTime();
    }

    public final void updateTime() {
        // The zone is reapplied on every call so that, after a time-zone-change broadcast, the
        // label uses the new default zone rather than the one in force when the format was built.
        timeFormat.setTimeZone(TimeZone.getDefault());
        String time = timeFormat.format(System.currentTimeMillis());
        timeView.setText(time);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter();
        // Time-tick broadcasts arrive once a minute and are only delivered to receivers registered
        // at runtime like this one.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        try {
            // A failed registration is only printed, and the label then keeps the time it last
            // showed.
            context.registerReceiver(timeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterTimeReceiver();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height from super is replaced by the status bar height; the width is super's.
        setMeasuredDimension(getMeasuredWidth(), AppUtils.getStatusBarHeight(context));
    }

    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTime();
        }
    };

    /**
     * Unregisters the receiver for updating the time display.
     */
    public void unregisterTimeReceiver() {
        try {
            // Unregistering a receiver that is not registered, such as after a failed
            // registration, throws, and that exception is caught and logged here.
            context.unregisterReceiver(timeReceiver);
        } catch (Exception e) {
            AdsLogger.logException(e);
        }
    }
}
