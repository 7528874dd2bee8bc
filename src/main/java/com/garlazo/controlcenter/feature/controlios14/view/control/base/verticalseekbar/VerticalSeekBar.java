/*
 * A press records where it began (downY, downProgress, downTime). Moves past the touch slop become
 * a drag that sets progress from that start, and the release uses the same record to choose
 * between tap and long press. Progress changes only through the private setProgress, which clamps
 * and notifies the listener, and onDraw reads progress and max to size the white fill.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.base.verticalseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The panel's tall slider: a rounded track filled from the bottom up to the progress. A drag moves
 * the level by the distance dragged (the whole height is the whole range), wherever it starts; a
 * touch that does not move is a tap, or a long press when held.
 */
public class VerticalSeekBar extends View {
    public interface OnVerticalSeekBarListener {
        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onStopTrackingTouch(VerticalSeekBar seekBar);

        /** fromUser is true for a drag, false for setProgress. */
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        default void onTouchTap(VerticalSeekBar seekBar) {
        }

        default void onLongClickEnded(VerticalSeekBar seekBar) {
        }
    }

    /**
     * Never below 1, because the constructor and setMax both clamp it, so the divisions by max in
     * onDraw and in the drag never divide by zero.
     */
    private int max = 255;
    private int progress;
    private OnVerticalSeekBarListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path clip = new Path();
    private final float radius;
    private final int touchSlop;
    private float downY;
    private int downProgress;
    private long downTime;
    private boolean dragging;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        // Takes android:max from XML, or 255 when it is absent; 0 or a negative value becomes 1.
        max = Math.max(1, a.getInt(0, 255));
        a.recycle();
        radius = 16 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trackPaint.setColor(0x4D000000);
        fillPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChangeListener(OnVerticalSeekBarListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        // Lowers progress to fit the new max without telling the listener.
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        // Clamps to 0..max and returns early on an unchanged value, so the listener hears only
        // real changes; a drag past the top keeps giving max and reports it once.
        value = Math.max(0, Math.min(max, value));
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downProgress = progress;
                downTime = event.getEventTime();
                dragging = false;
                if (listener != null) listener.onStartTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Within the slop a wobble still counts as a tap. Once past it, the level is
                // measured from downY, so the first drag step jumps by the slop distance.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && getHeight() > 0) {
                    // The height maps to the whole range: with height 300, max 255 and a drag up
                    // by 60 px, (60 / 300) * 255 = 51 is added to downProgress. Dragging down
                    // gives a negative change.
                    setProgress(downProgress + Math.round((downY - event.getY()) / getHeight() * max), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                    if (!dragging) {
                        // The long press is judged only at release, from elapsed time, so nothing
                        // fires while the finger is still held; a drag gives neither callback.
                        if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                            listener.onLongClickEnded(this);
                        } else {
                            listener.onTouchTap(this);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        // Clipping to the rounded track also rounds the fill's square corners; save and restore
        // keep the clip from reaching later drawing.
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(bounds, trackPaint);
        // The fill top comes from the ratio: height 200, progress 64 and max 255 give 200 * (1 -
        // 0.251) ≈ 149.8, so the bottom quarter is white.
        float top = getHeight() * (1f - (float) progress / max);
        canvas.drawRect(0, top, getWidth(), getHeight(), fillPaint);
        canvas.restore();
    }
}
