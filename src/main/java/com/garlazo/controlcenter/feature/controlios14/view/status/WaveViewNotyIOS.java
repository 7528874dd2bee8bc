package com.garlazo.controlcenter.feature.controlios14.view.status;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The signal bars of view_status_bar, which both StatusBarView (as WaveView) and StatusNotyView hold;
 * the notification panel stops their updates when it goes.
 */
public class WaveViewNotyIOS extends WaveView {
    public WaveViewNotyIOS(Context context) {
        super(context);
    }

    public WaveViewNotyIOS(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveViewNotyIOS(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stopWave() {
        stopListening();
    }
}
