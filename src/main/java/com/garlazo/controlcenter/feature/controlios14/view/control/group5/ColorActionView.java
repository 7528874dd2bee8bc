/*
 * Shows a colour tile. A tap sends the "action_color" request either to a running activity as an
 * EventBus ActionEvent or, when App.isActivityRunning is false, by starting SplashActivity with
 * that action string. About 300 ms after the tap, the optional OnClickSettingListener is notified
 * through the Handler made in init. Press and release scale the tile, and the padding is a quarter
 * of the width.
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

public class ColorActionView extends ImageBase {
    public Context context;
    public Handler handler;

    public OnClickSettingListener clickListener;

    public ColorActionView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // new Handler() binds to the Looper of the thread that builds the view, and the delayed
        // notify runs on that thread.
        this.handler = new Handler();
        setImageResource(R.drawable.ic_action_color);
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
        // The action goes out first and the listener follows 300 ms later. Each tap queues its own
        // notify, so two quick taps notify twice.
        openColorAction();
        this.handler.postDelayed(new Runnable() {
            public final void run() {
                // The listener is read when the runnable fires, not at tap time, so a listener set
                // during the delay is the one called.
                ColorActionView.this.notifyClick();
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
     * The branch depends only on App.isActivityRunning as read at tap time. Both branches carry
     * the same "action_color" string, which is what the receiver acts on.
     */
    public final void openColorAction() {
        if (App.isActivityRunning) {
            EventBus.getDefault().post(new ActionEvent("action_color"));
        } else {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(268435456);
            intent.setAction("action_color");
            // Started through the view's own context.
            getContext().startActivity(intent);
        }
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    public ColorActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public ColorActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
