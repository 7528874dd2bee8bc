/*
 * Shows a customise-controls tile. A tap sends "action_customize_control" either as an EventBus
 * ActionEvent when App.isActivityRunning is true, or by starting SplashActivity with that action
 * string when it is false. About 300 ms later, the optional OnClickSettingListener is notified
 * through a Handler bound to the thread that built the view. Press and release scale the tile, and
 * the padding is a quarter of the width.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;
import com.garlazo.controlcenter.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionEvent;
import unnamed.OnClickSettingListener;

public class CustomizeActionView extends ImageBase {
    public Context context;
    public Handler handler;

    public OnClickSettingListener clickListener;

    public CustomizeActionView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The Handler takes the Looper of the constructing thread, which is where notifyClick
        // later runs.
        this.handler = new Handler();
        setImageResource(R.drawable.ic_action_custom_control);
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    private void notifyClick() {
        OnClickSettingListener listener = this.clickListener;
        if (listener != null) {
            listener.onClickSetting();
        }
    }

    @Override
    public void onTap() {
        // The action is dispatched at once and the listener only after the delay. Each tap posts
        // its own runnable, so rapid taps notify once per tap.
        openCustomizeAction();
        this.handler.postDelayed(new Runnable() {
            public final void run() {
                // The listener is read when the runnable runs, so it is the one set at that
                // moment.
                CustomizeActionView.this.notifyClick();
            }
        }, 300);
    }

    @Override
    public void onLongPress() {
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
     * The flag is read at tap time, so the same tap can take either path depending on whether an
     * activity is running then. The action string is the same in both paths.
     */
    public final void openCustomizeAction() {
        if (App.isActivityRunning) {
            EventBus.getDefault().post(new ActionEvent("action_customize_control"));
        } else {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(268435456);
            intent.setAction("action_customize_control");
            // The start goes through the view's own context.
            getContext().startActivity(intent);
        }
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    public CustomizeActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public CustomizeActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
