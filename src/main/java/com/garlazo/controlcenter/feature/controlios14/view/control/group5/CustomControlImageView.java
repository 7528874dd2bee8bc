/*
 * A plain tile with the grey rounded background and no icon of its own, so callers supply the
 * image. A tap does nothing at once: it schedules the Listener's onClick 300 ms later on a Handler
 * bound to the thread that built the view. Press and release scale the tile. The padding is 18% of
 * the width, smaller than the quarter used by the other tiles in this group.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

public class CustomControlImageView extends ImageBase {
    public Handler handler;

    public Listener listener;

    /**
     * The only callback this tile offers. It is called once for each tap, after the delay.
     */
    public interface Listener {
        void onClick();
    }

    public CustomControlImageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.handler = new Handler();
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    /**
     * Reads the field when the delayed runnable fires. If no listener is set by then, the tap has
     * no effect.
     */
    private void notifyListener() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onTap() {
        this.handler.postDelayed(new Runnable() {
            public final void run() {
                CustomControlImageView.this.notifyListener();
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
        // A 100 px wide tile gets 18 px on each side. The float is truncated, so 55 px gives 9.9,
        // which becomes 9.
        int padding = (int) (((float) w) * 0.18f);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Passing null turns off the tap callback. Taps already queued then find no listener.
     */
    public void setOnCustomControlImageViewListener(Listener listener) {
        this.listener = listener;
    }

    public CustomControlImageView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public CustomControlImageView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
