package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;
import com.garlazo.controlcenter.service.NotyControlCenterService;
import com.garlazo.controlcenter.ui.RequestPermissionActivity;

import unnamed.DeviceUtils;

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
            return;
        }
        setBackgroundResource(R.drawable.background_boder_radius_white);
        DeviceUtils.requestPermissions(getContext(), new String[]{RequestPermissionActivity.RECORD_VIDEO});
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
}
