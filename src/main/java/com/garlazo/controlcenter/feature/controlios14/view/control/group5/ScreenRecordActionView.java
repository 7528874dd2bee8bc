package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.RequestPermissionActivity;

import unnamed.OnClickSettingListener;

/**
 * Screen-record tile. A tap asks for the capture consent, which starts the service's recording,
 * or stops a running recording; the service resets the icon through setIconStopRecord.
 */
public class ScreenRecordActionView extends ImageBase {
    public enum State {
        NONE, RECORD
    }

    /** The tile last created, as the service finds it; null before any panel holds one. */
    private static ScreenRecordActionView instance;

    /** Told when a tap leaves the panel (the consent screen, or the finished video). */
    public OnClickSettingListener clickListener;

    public ScreenRecordActionView(Context context) {
        super(context);
        init();
    }

    public ScreenRecordActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ScreenRecordActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public static ScreenRecordActionView getInstance() {
        return instance;
    }

    private void init() {
        instance = this;
        setImageResource(R.drawable.record_circle_small);
        setIconStopRecord();
    }

    public void setIconStopRecord() {
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    @Override
    public void onTap() {
        NotyControlCenterService service = NotyControlCenterService.getInstance();
        if (service != null && service.recordState == State.RECORD) {
            service.setRecordState(State.NONE);
            service.stopRecording();
        } else {
            setBackgroundResource(R.drawable.background_boder_radius_white);
            // 113: record once the consent is given (the live background asks with the default 111).
            getContext().startActivity(new Intent(getContext(), RequestPermissionActivity.class)
                    .putExtra("permissions", new String[]{RequestPermissionActivity.RECORD_VIDEO})
                    .putExtra("extra_action", 113)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (clickListener != null) {
            clickListener.onClickSetting();
        }
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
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
        // A quarter of the width on every side, as the other tiles.
        int padding = (int) (w * 0.25f);
        setPadding(padding, padding, padding, padding);
    }
}
