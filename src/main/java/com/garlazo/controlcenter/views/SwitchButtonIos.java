/*
 * Draws a pill-shaped track and a round knob from a single checked flag. A click flips the flag
 * through setChecked, which redraws, and then tells the listener; calling setChecked from code
 * redraws without notifying.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** An iOS-style on/off switch: a tap toggles it and tells the listener the new state. */
public class SwitchButtonIos extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButtonIos(Context context) {
        this(context, null);
    }

    public SwitchButtonIos(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            setChecked(!checked);
            // The listener runs after the flag has changed, so it sees the new state; with no
            // listener a tap only toggles.
            if (listener != null) listener.onCheckedChanged(checked);
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state without telling the listener. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 51 by 31 dp but lets the parent's spec cap or fix the size; at density 2 that
        // is 102 by 62 px.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec), resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.parseColor("#34C759") : Color.parseColor("#E5E5EA"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // Two px less than half the track's height leaves a thin border around the knob; e.g. a
        // height of 62 gives radius 29.
        float radius = h / 2 - 2;
        // The knob's centre sits half a height in from the right edge when on and from the left
        // edge when off.
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, radius, paint);
    }
}
