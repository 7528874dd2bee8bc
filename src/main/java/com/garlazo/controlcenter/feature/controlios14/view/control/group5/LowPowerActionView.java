/*
 * Shows a battery-saver tile whose look follows DeviceUtils.isLowPowerMode. A tap, when
 * NotyControlCenterService exists and is idle, starts a shake, hands a "Battery" job to the
 * service and starts a one-second poll of the power-save state; a busy service gets a wait toast.
 * The job callbacks only stop the shake. The poll and onVisibilityChanged redraw the tile when the
 * state differs from lowPowerOn, and only the poll also posts MessageEvent(6) on EventBus. The
 * handler, pollCount and pollRunnable are shared between startPolling and the runnable, which runs
 * on the handler's thread.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.common.models.MessageEvent;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import org.greenrobot.eventbus.EventBus;

import unnamed.DeviceUtils;
import unnamed.OnClickSettingListener;
import unnamed.ToggleCallback;

public class LowPowerActionView extends ImageBase {
    public Context context;
    /**
     * A field initialiser, so it runs before the constructor body and binds to the Looper of the
     * thread that builds the view.
     */
    public final Handler handler = new Handler();
    /**
     * The state last drawn. Only setStates writes it, and the poll and visibility checks compare
     * against it.
     */
    public boolean lowPowerOn;
    public OnClickSettingListener clickListener;
    /**
     * The number of poll runs since the last startPolling. The runnable uses it to stop.
     */
    public int pollCount = 0;
    // Re-checks the power-save state every second until it changes or a few attempts have passed.
    public final Runnable pollRunnable = new Runnable() {
        public void run() {
            LowPowerActionView.this.pollCount++;
            boolean lowPower = DeviceUtils.isLowPowerMode(LowPowerActionView.this.context);
            if (LowPowerActionView.this.lowPowerOn != lowPower) {
                LowPowerActionView lowPowerActionView = LowPowerActionView.this;
                // Reads the mode a second time rather than reusing lowPower.
                lowPowerActionView.setStates(DeviceUtils.isLowPowerMode(lowPowerActionView.context));
                EventBus.getDefault().post(new MessageEvent(6));
            }
            LowPowerActionView.this.handler.postDelayed(LowPowerActionView.this.pollRunnable, 1000);
            if (LowPowerActionView.this.pollCount > 5) {
                LowPowerActionView.this.handler.removeCallbacks(this);
            }
        }
    };

    public LowPowerActionView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setStates(DeviceUtils.isLowPowerMode(context));
    }

    @Override
    public void onTap() {
        // The same guard as the other toggles. With no service instance the tap does nothing, and
        // a busy instance gets the wait message.
        if (NotyControlCenterService.getInstance() != null && NotyControlCenterService.getInstance().isIdle()) {
            startShake();
            startPolling();
        } else if (NotyControlCenterService.getInstance() != null) {
            NotyControlCenterService.getInstance().showToast(this.context.getString(R.string.wait_until_job_done));
        }
    }

    @Override
    public void onLongPress() {
        // The long press only acts on API 22 and above. Below that, neither the settings nor the
        // listener are called.
        if (Build.VERSION.SDK_INT >= 22) {
            DeviceUtils.openBatterySaverSettings(getContext());
            OnClickSettingListener listener = this.clickListener;
            if (listener != null) {
                listener.onClickSetting();
            }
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

    @Override
    public void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Rechecks only while the view is shown. The tile is redrawn only when the state has
        // changed, so a visibility change with no state change leaves the drawables alone.
        if (isShown()) {
            boolean lowPower = DeviceUtils.isLowPowerMode(this.context);
            if (this.lowPowerOn != lowPower) {
                setStates(DeviceUtils.isLowPowerMode(this.context));
            }
        }
    }

    /**
     * Assumes a non-null service instance; onTap checks this before calling.
     */
    public final void startPolling() {
        NotyControlCenterService.getInstance().runSettingJob(new ToggleCallback() {
            @Override
            public void onEnabled() {
                LowPowerActionView.this.stopShake();
            }

            @Override
            public void onDisabled() {
                LowPowerActionView.this.stopShake();
            }
        }, "Battery");
        // Resetting the count and removing any pending runnable before posting makes a repeated
        // tap restart the six-check window instead of running two chains at once.
        this.pollCount = 0;
        this.handler.removeCallbacks(this.pollRunnable);
        this.handler.postDelayed(this.pollRunnable, 1000);
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    /**
     * Also called from the poll and from the visibility check. Its stopShake therefore ends the
     * shake as soon as a change is seen, even before the job's callback arrives.
     */
    public void setStates(boolean enabled) {
        this.lowPowerOn = enabled;
        stopShake();
        if (enabled) {
            setBackgroundResource(R.drawable.background_boder_radius_white);
            setImageResource(R.drawable.ic_low_power_mode_on);
            return;
        }
        setBackgroundResource(R.drawable.background_boder_radius_gray);
        setImageResource(R.drawable.ic_low_power_mode);
    }

    public LowPowerActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public LowPowerActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
