/*
 * A text toast shown inside a layout instead of as a system toast. setContentToast makes the view
 * visible with the given text and posts hideRunnable to hide it again one second later. The
 * handler runs on the main looper, so the hide happens on the UI thread. Each call cancels any
 * pending hide before posting a new one, so calls made close together keep the toast visible until
 * one second after the last call.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

public class ViewToastTextNoty extends LinearLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView toastText;
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public ViewToastTextNoty(Context context) {
        super(context);
        initView(context);
    }

    public ViewToastTextNoty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewToastTextNoty(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setVisibility(GONE);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_toast_in_noty, this, true);
        toastText = findViewById(R.id.tvToast);
        setVisibility(GONE);
    }

    public void setContentToast(String contentToast) {
        // Removing the earlier hide first stops an older post from hiding newer text too soon.
        handler.removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        toastText.setText(contentToast);
        // Delay in milliseconds, so each message stays visible for one second.
        handler.postDelayed(hideRunnable, 1000);
    }


}
