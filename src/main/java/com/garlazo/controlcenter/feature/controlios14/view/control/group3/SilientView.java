/*
 * A control tile that toggles Do Not Disturb and shows its state. On creation it inflates its
 * layout and paints its icon and background from the notification manager's current interruption
 * filter. A tap toggles the mode through DeviceUtils and schedules a repaint 500 ms later on a
 * handler; isScheduled blocks further taps until that repaint runs. Press and release enlarge and
 * shrink the tile, and show and hide pass straight to the base class.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group3;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.RelativeLayoutBase;

import unnamed.DeviceUtils;

public class SilientView extends RelativeLayoutBase {

    public Context context;
    public Handler handler;
    /**
     * Set from a tap until the delayed refresh runs; taps in between are ignored.
     */
    public boolean isScheduled;
    public ImageView ringerIcon;
    public Runnable updateRunnable = new Runnable() {
        public void run() {
            SilientView.this.isScheduled = false;
            SilientView.this.updateIcon();
        }
    };

    public interface SilentListener {
    }

    public SilientView(Context context) {
        super(context);
        init(context);
    }

    public SilientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SilientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_silient, this, true);
        this.ringerIcon = (ImageView) findViewById(R.id.ringer);
        // A Handler built with no arguments binds to the current thread's looper, so the view must
        // be created on a thread that has one, such as the UI thread.
        this.handler = new Handler();
        updateIcon();
    }

    public void updateIcon() {
        // Below API 23 nothing is changed, so the tile keeps its inflated defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only INTERRUPTION_FILTER_ALL counts as normal ringing; any other filter shows the
            // silent icon on the white background.
            if (notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL) {
                ringerIcon.setImageResource(R.drawable.ring);
                setBackgroundResource(R.drawable.background_boder_radius_gray);
            } else {
                ringerIcon.setImageResource(R.drawable.silent);
                setBackgroundResource(R.drawable.background_boder_radius_white);
            }
        }

    }

    @Override
    public void onTap() {
        if (!this.isScheduled) {
            this.isScheduled = true;
            // Removing any pending refresh first keeps at most one refresh queued.
            this.handler.removeCallbacks(this.updateRunnable);
            DeviceUtils.toggleDoNotDisturb(this.context);
            // The filter is read back 500 ms after the toggle; a tap at t=0 repaints at t=500 ms,
            // and the tile accepts taps again from then on.
            this.handler.postDelayed(this.updateRunnable, 500);
        }
    }

    @Override
    public void onPress() {
        enlarge();
    }

    @Override
    public void onLongPress() {
    }

    @Override
    public void onRelease() {
        shrink();
    }

    public void onShow() {
        show();
    }

    public void onHide() {
        hide();
    }

    public void setHideSilientView(SilentListener silentListener) {
    }
}
