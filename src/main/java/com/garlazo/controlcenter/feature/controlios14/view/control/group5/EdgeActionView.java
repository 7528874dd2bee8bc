/*
 * Shows an edge-triggers tile. A tap sends "action_edge_triggers" either as an EventBus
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

public class EdgeActionView extends ImageBase {
    public Context context;
    public Handler handler;

    public OnClickSettingListener clickListener;

    public EdgeActionView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The Handler uses the Looper of the thread running init, so the delayed notify runs
        // there.
        this.handler = new Handler();
        setImageResource(R.drawable.ic_action_edge_triggers);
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
        // The action is sent first and the listener 300 ms after it. Each tap posts its own
        // notify, so there is one notify per tap.
        openEdgeAction();
        this.handler.postDelayed(new Runnable() {
            public final void run() {
                // The listener is read at run time, so changing it during the delay changes who is
                // told.
                EdgeActionView.this.notifyClick();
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
     * The branch is chosen by App.isActivityRunning at tap time. Both paths carry the same action
     * string for the receiver to match on.
     */
    public final void openEdgeAction() {
        if (App.isActivityRunning) {
            EventBus.getDefault().post(new ActionEvent("action_edge_triggers"));
        } else {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(268435456);
            intent.setAction("action_edge_triggers");
            // Started from the view's own context.
            getContext().startActivity(intent);
        }
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    public EdgeActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public EdgeActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
