/*
 * Shows a dark-mode tile whose first look follows the app's current night-mode configuration. A
 * tap, when NotyControlCenterService exists and is idle, starts a shake and hands a "Dark Mode"
 * job to that service. The job's ToggleCallback then redraws the tile through setStates. A busy
 * service shows a wait toast instead. A long press opens the dark-mode settings and notifies the
 * optional listener. The tile keeps no boolean of its own; the drawables it shows are its only
 * record of the state.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import unnamed.DeviceUtils;
import unnamed.OnClickSettingListener;
import unnamed.ToggleCallback;

public class DarkModeActionView extends ImageBase {
    public Context context;

    public OnClickSettingListener clickListener;

    public DarkModeActionView(Context context) {
        super(context);
        init(context);
    }

    /**
     * No icon is set anywhere else, so this first setStates call supplies both the background and
     * the image.
     */
    private void init(Context context) {
        this.context = context;
        // Night mode is active when the night-mode bits of uiMode equal UI_MODE_NIGHT_YES.
        setStates((App.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    /**
     * stopShake runs first, so the shake started in onTap ends when the job reports. At init it
     * runs with no shake active.
     */
    private void setStates(boolean enabled) {
        stopShake();
        if (enabled) {
            setBackgroundResource(R.drawable.background_boder_radius_white);
            setImageResource(R.drawable.ic_dark_mode_on);
            return;
        }
        setBackgroundResource(R.drawable.background_boder_radius_gray);
        setImageResource(R.drawable.ic_dark_mode);
    }

    @Override
    public void onTap() {
        // With no service instance the tap does nothing, not even a toast. An instance that is not
        // idle gets the wait message instead of a second job.
        if (NotyControlCenterService.getInstance() != null && NotyControlCenterService.getInstance().isIdle()) {
            startShake();
            registerStateListener();
        } else if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().showToast(this.context.getString(R.string.wait_until_job_done));
        }
    }

    @Override
    public void onLongPress() {
        // The long press does not check the service. It always opens the settings, then notifies
        // the listener.
        DeviceUtils.openDarkModeSettings(getContext());
        OnClickSettingListener listener = this.clickListener;
        if (listener != null) {
            listener.onClickSetting();
        }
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
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int padding = (int) (((float) w) * 0.25f);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Both outcomes stop the shake and redraw the icon for the state the job reports.
     */
    public final void registerStateListener() {
        // Assumes the service instance is non-null; onTap checks this before calling.
        NotyControlCenterService.getInstance().runSettingJob(new ToggleCallback() {
            @Override
            public void onEnabled() {
                // The callbacks go through static helpers rather than calling setStates directly.
                DarkModeActionView.refreshStateOnEnable(DarkModeActionView.this);
            }

            @Override
            public void onDisabled() {
                DarkModeActionView.refreshStateOnDisable(DarkModeActionView.this);
            }
        }, "Dark Mode");
    }

    /**
     * Counterpart of refreshStateOnDisable. The job's result is reflected in the icon.
     */
    public static void refreshStateOnEnable(DarkModeActionView darkModeActionView) {
        darkModeActionView.setStates(true);
    }

    /**
     * Redraws the off look: grey background and the plain dark-mode icon.
     */
    public static void refreshStateOnDisable(DarkModeActionView darkModeActionView) {
        darkModeActionView.setStates(false);
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    public DarkModeActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public DarkModeActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
