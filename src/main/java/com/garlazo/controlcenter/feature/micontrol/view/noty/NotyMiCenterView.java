package com.garlazo.controlcenter.feature.micontrol.view.noty;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;
import com.garlazo.controlcenter.feature.micontrol.adapter.AdapterNotyMi;
import com.garlazo.controlcenter.utils.helper.rcvhepler.NpaLinearLayoutManager;

import unnamed.BitmapHolder;

/**
 * The MIUI-style notification panel (type 12). It shows on the touch of its handle and closes on a
 * tap outside its content or Back. Its content frame in mi_control_center holds the notification
 * rows (rcvNotyMi), which follow NotificationListener while the panel is attached.
 */
public class NotyMiCenterView extends PanelLayout {
    public NotyCenterView.OnNotyCenterCloseListener listener;
    public RecyclerView rcvNotyMi;
    public AdapterNotyMi adapterNotyMi;

    public NotyMiCenterView(Context context) {
        super(context);
    }

    public NotyMiCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotyMiCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rcvNotyMi = findViewById(R.id.rcvNotyMi);
        rcvNotyMi.setLayoutManager(new NpaLinearLayoutManager(getContext()));
        rcvNotyMi.setItemAnimator(null);
        adapterNotyMi = new AdapterNotyMi();
        rcvNotyMi.setAdapter(adapterNotyMi);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adapterNotyMi.startListening();
    }

    @Override
    protected void onDetachedFromWindow() {
        adapterNotyMi.stopListening();
        super.onDetachedFromWindow();
    }

    public void setOnNotyCenterCloseListener(NotyCenterView.OnNotyCenterCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void touchShow() {
        show();
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    /** The light or dark style: the content frame, and the rows made anew in it. */
    public void updateColor() {
        applyStyle();
        rcvNotyMi.setAdapter(null);
        rcvNotyMi.setAdapter(adapterNotyMi);
    }
}
