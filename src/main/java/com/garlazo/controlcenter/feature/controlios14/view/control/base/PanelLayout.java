package com.garlazo.controlcenter.feature.controlios14.view.control.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlazo.controlcenter.R;

import unnamed.PreferenceHelper;
import unnamed.WallpaperManager;

/**
 * The frame every overlay panel shares: a full-screen background (the one chosen on Color, the
 * live capture for real-time, else a dim) and one content frame, R.id.panelContent in the panel's
 * layout, where the panel's tiles or notification lists go. A tap outside the content or Back
 * closes the panel; the subclass reports the close to the service in onClosed.
 */
public abstract class PanelLayout extends RelativeLayoutAnimation {
    public View content;
    public boolean closing;
    public final PreferenceHelper prefs;

    public PanelLayout(Context context) {
        super(context);
        prefs = new PreferenceHelper(context);
        init();
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = new PreferenceHelper(context);
        init();
    }

    public PanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prefs = new PreferenceHelper(context);
        init();
    }

    private void init() {
        setFocusableInTouchMode(true);
        applyBackground(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(R.id.panelContent);
        applyStyle();
    }

    /** Reports to the service that the panel has closed. */
    public abstract void onClosed();

    private final Runnable reportClosed = () -> {
        closing = false;
        onClosed();
    };

    /** Fades the panel out, then reports the close. */
    public void close() {
        if (closing) {
            return;
        }
        closing = true;
        hide();
        postDelayed(reportClosed, 300);
    }

    /** A show during the fade-out keeps the panel open. */
    @Override
    public void show() {
        removeCallbacks(reportClosed);
        closing = false;
        super.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event)) {
            close();
        }
        // Every touch on the panel is taken, so none reaches the app behind it.
        return true;
    }

    public boolean isInContent(MotionEvent event) {
        if (content == null || content.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                close();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The background chosen on Color once WallpaperManager has loaded it; for real-time (3) the
     * given capture, or the dim when there is none.
     */
    public void applyBackground(Bitmap bitmap) {
        if (prefs.getInt("background_selected", 0) != 3 && WallpaperManager.instance != null
                && WallpaperManager.instance.getBackground() != null) {
            bitmap = WallpaperManager.instance.getBackground();
        }
        if (bitmap != null) {
            setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            setBackgroundResource(R.color.color_background_trans);
        }
    }

    /** Light or dark content frame, from style_selected (0 light). */
    public void applyStyle() {
        if (content != null) {
            content.setBackgroundResource(prefs.getInt("style_selected", 0) == 0
                    ? R.color.colorBackgroundContentWidget : R.color.color_background_item_dark);
        }
    }
}
