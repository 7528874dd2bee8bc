/*
 * A LinearLayout that inflates a one-line toast layout into itself and stays hidden. On
 * setContentToast it shows the given text, then hides itself again about one second after the last
 * call.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.micontrol.textview.TextViewRobotoMedium;

public class ViewToastInNoty extends LinearLayout {

    /**
     * Bound to the main looper, so hideRunnable changes visibility on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            ViewToastInNoty.this.setVisibility(GONE);
        }
    };

    public TextViewRobotoMedium toastText;

    public ViewToastInNoty(Context context) {
        super(context);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        // Passing true attaches the inflated layout as children of this view, so findViewById can
        // reach tvToast.
        LayoutInflater.from(context).inflate(
                R.layout.layout_toast_in_noty, this, true);
        toastText = findViewById(R.id.tvToast);
        setVisibility(GONE);
    }

    public void setContentToast(String text) {
        // Cancelling the pending hide restarts the timer: calls at 0 ms and 600 ms hide the view
        // at 1600 ms.
        handler.removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        toastText.setText(text);
        handler.postDelayed(hideRunnable, 1000);
    }

    public ViewToastInNoty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ViewToastInNoty(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
        setVisibility(GONE);
    }
}
