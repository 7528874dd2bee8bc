/*
 * A control tile that shows a clock icon and opens the clock app on tap, but only once the
 * SET_ALARM permission is granted. A denied permission makes the tap notify the setting listener
 * at once and request the permission 300 ms later. A granted one makes it notify the listener and
 * open the clock after 300 ms. Press, release and padding behave as on the other tiles.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

import unnamed.DeviceUtils;
import unnamed.OnClickSettingListener;

public class TimeActionView extends ImageBase {
    public Context context;
    public Handler handler;
    public OnClickSettingListener settingListener;

    public TimeActionView(Context context) {
        super(context);
        initialize(context);
    }

    public TimeActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TimeActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        // The Handler is bound to the constructing thread's Looper and delays both tap branches.
        handler = new Handler();
        setImageResource(R.drawable.clock);
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For w = 160 the padding is 40 px on every side.
        int padding = (int) (w * 0.25F);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onPress() {
        enlarge();
    }

    @Override
    public void onRelease() {
        shrink();
    }

    @Override
    public void onLongPress() {

    }

    @Override
    public void onTap() {
        // Without the alarm permission, ask for it instead of opening the clock
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SET_ALARM) == -1) {
            // In this branch the listener is called immediately, not inside the delayed runnable
            // as in the granted branch.
            if (settingListener != null) {
                settingListener.onClickSetting();
            }
            handler.postDelayed(new Runnable() {
                public void run() {
                    DeviceUtils.requestPermissions(context, new String[]{Manifest.permission.SET_ALARM});
                }
            }, 300);
            // Returning here keeps this tap from also opening the clock; a later tap, once the
            // permission is granted, takes the path below.
            return;
        }
        // The listener is notified before DeviceUtils opens the clock app.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (settingListener != null) {
                    settingListener.onClickSetting();
                }
                DeviceUtils.openClockApp(context);
            }
        }, 300);
    }

    public void setOnClickSettingListener(OnClickSettingListener l) {
        settingListener = l;
    }
}
