package com.garlazo.controlcenter.feature.edge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TouchListener;

/**
 * One zone of an edge strip. Subclasses build path (the outline, inset by half the stroke width) and
 * innerPath (the filled shape) in onDraw and then call super.onDraw, which paints them: the inner shape
 * is filled with the edge colour while that colour is not transparent, and the outline is stroked in
 * edit mode. Touches go to the TouchListener with the zone's isNoty flag and edge id.
 */
public class BaseTouchView extends View {
    protected final Path path = new Path();
    protected final Path innerPath = new Path();
    protected float width, height, radius, strokeWidth;
    protected float innerWidth, innerHeight, innerRadius;
    protected boolean showInner;
    protected boolean showEdit;
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchListener listener;
    private boolean isNoty;
    private int edgeId;

    public BaseTouchView(Context context) {
        super(context);
        init();
    }

    public BaseTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        setColorEdge(Color.TRANSPARENT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The corner arcs of both sides must fit, so the radius is at most half the shorter side.
        radius = Math.max(0F, (Math.min(w, h) - strokeWidth) / 2F);
        innerWidth = w;
        innerHeight = h;
        innerRadius = Math.min(w, h) / 2F;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (showInner) {
            canvas.drawPath(innerPath, fillPaint);
        }
        if (showEdit) {
            canvas.drawPath(path, strokePaint);
        }
    }

    /** Fills the zone with this colour; a transparent colour leaves it undrawn. */
    public void setColorEdge(int color) {
        fillPaint.setColor(color);
        // The edit outline uses the colour at full opacity, or white when no colour is set.
        strokePaint.setColor(Color.alpha(color) == 0 ? Color.WHITE : (color | 0xFF000000));
        showInner = Color.alpha(color) != 0;
        invalidate();
    }

    /** In edit mode the zone's outline is drawn so it shows even without a colour. */
    public void setShowEdit(boolean isShow) {
        showEdit = isShow;
        invalidate();
    }

    public void setOnTouch(TouchListener listener, boolean isNoty, int edgeId) {
        this.listener = listener;
        this.isNoty = isNoty;
        this.edgeId = edgeId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onTouchDown(this, event, isNoty, edgeId);
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onTouchMove(this, event, isNoty, edgeId);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onTouchUp(this, event, isNoty, edgeId);
                break;
        }
        return true;
    }
}
