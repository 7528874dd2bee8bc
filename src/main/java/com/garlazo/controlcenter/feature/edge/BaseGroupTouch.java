package com.garlazo.controlcenter.feature.edge;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlazo.controlcenter.App;

import unnamed.TouchListener;

/**
 * Edge strip holding a notification zone and a control zone, meant to be added to the window manager
 * with layoutParams. The constructor inflates the zones (setUpView) and then sizes and places the
 * strip (setUpLayoutParams).
 */
public abstract class BaseGroupTouch extends FrameLayout {
    public WindowManager.LayoutParams layoutParams;
    protected int colorNoty;
    protected int colorControl;

    public BaseGroupTouch(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseGroupTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseGroupTouch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The same window settings as the service's edge handles: an accessibility overlay that never
        // takes focus.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        setUpView();
        setUpLayoutParams();
    }

    public void setColorNoty(int color) {
        colorNoty = color;
        onColorNotyChanged(color);
    }

    public void setColorControl(int color) {
        colorControl = color;
        onColorControlChanged(color);
    }

    /** Edit mode outlines both zones. */
    public void setShowEdit(boolean isShow) {
        onStateEditChanged(isShow);
    }

    public void updateStateEnable() {
        updateStateTouchShow();
    }

    public void setWidthParams(WindowManager.LayoutParams params, int width, int height) {
        params.width = width;
        params.height = height;
    }

    /** The zone shows and takes touches only while notifications are on (pref enable_noty). */
    public void setEnabledTouchNoty(BaseTouchView view) {
        setZoneEnabled(view, App.prefs.getBoolean("enable_noty", true));
    }

    /** The zone shows and takes touches only while the control centre is on (pref enable_control). */
    public void setEnabledTouchControl(BaseTouchView view) {
        setZoneEnabled(view, App.prefs.getBoolean("enable_control", true));
    }

    private void setZoneEnabled(BaseTouchView view, boolean enabled) {
        view.setEnabled(enabled);
        // INVISIBLE keeps the other zone's share of the strip; an invisible view gets no touches.
        view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public abstract void setUpView();

    public abstract void onColorNotyChanged(int color);

    public abstract void onColorControlChanged(int color);

    public abstract void onStateEditChanged(boolean isShow);

    public abstract void setUpLayoutParams();

    public abstract void updateStateTouchShow();

    public abstract void setTouchListener(TouchListener listener);
}
