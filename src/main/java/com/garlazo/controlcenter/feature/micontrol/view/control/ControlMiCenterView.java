package com.garlazo.controlcenter.feature.micontrol.view.control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.feature.controlios14.view.control.ControlCenterView;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;

import unnamed.BitmapHolder;

/**
 * The MIUI-style control panel (type 12). It zooms and fades in on show() and out on close; its
 * tiles go in the content frame of mi_control_center.
 */
public class ControlMiCenterView extends PanelLayout {
    public ControlCenterView.OnControlCenterListener listener;
    /** Adapter of the tile list; null until the panel holds one. */
    public RecyclerView.Adapter<?> adapterSettingMiControl;

    public ControlMiCenterView(Context context) {
        super(context);
    }

    public ControlMiCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlMiCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnControlCenterListener(ControlCenterView.OnControlCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void setUpBg() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    /** Redraws the tiles, e.g. after their icons changed. */
    public void reloadRcc() {
        if (adapterSettingMiControl != null) {
            adapterSettingMiControl.notifyDataSetChanged();
        }
    }

    /** The panel holds no title row yet, so there is no title to refresh. */
    public void setTextTitle() {
    }

    /** The panel holds no music tile yet, so there is no player name to show. */
    public void resetMusicView(String name) {
    }
}
