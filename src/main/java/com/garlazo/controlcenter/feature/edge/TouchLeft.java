/*
 * Builds the outline for a left-edge handle: a shape open at x = 0 with both right-hand corners
 * rounded. It fills path and, when showInner is set, innerPath, then hands drawing to the base
 * class. The geometry fields are those of BaseTouchView.
 */
package com.garlazo.controlcenter.feature.edge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchLeft extends BaseTouchView {

    public TouchLeft(Context context) {
        super(context);
    }

    public TouchLeft(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLeft(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // tính toán outPath
        path.reset();
        // Coordinates are inset by half the stroke width, because a stroke is centred on the path
        // and would otherwise be clipped at the view bounds.
        path.moveTo(0, strokeWidth / 2.0F);
        // Sweeping 90 degrees from -90 (top) to 0 (right) rounds the top-right corner inside a
        // 2*radius box.
        path.arcTo(width - 2 * radius - strokeWidth / 2.0F, strokeWidth / 2.0F,
                width - strokeWidth / 2.0F, 2 * radius + strokeWidth / 2.0F,
                -90, 90, false);
        // Sweeping from 0 to 90 rounds the bottom-right corner, joined to the first arc by a
        // straight right side.
        path.arcTo(width - 2 * radius - strokeWidth / 2.0F, height - 2 * radius - strokeWidth / 2.0F,
                width - strokeWidth / 2.0F, height - strokeWidth / 2.0F,
                0, 90, false);
        // The path is never closed, so the left side at x = 0 gets no stroke.
        path.lineTo(0, height - strokeWidth / 2.0F);

        // When showInner is false, innerPath is not reset and keeps its earlier contents.
        if (showInner) {
            // tính toán innerPath
            innerPath.reset();
            innerPath.moveTo(0, 0);
            // The inner shape uses innerWidth, innerHeight and innerRadius with no half-stroke
            // inset.
            innerPath.arcTo(innerWidth - 2 * innerRadius, 0,
                    innerWidth, 2 * innerRadius,
                    -90, 90, false);
            innerPath.arcTo(innerWidth - 2 * innerRadius, innerHeight - 2 * innerRadius,
                    innerWidth, innerHeight,
                    0, 90, false);
            innerPath.lineTo(0, innerHeight);
        }
        // Called last so that the base drawing runs with the paths just computed.
        super.onDraw(canvas);
    }
}
