package com.garlazo.controlcenter.feature.edge;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Zone of a horizontal edge strip: TouchLeft turned on its side, rounded on its lower corners and
 * open along its top side.
 */
public class TouchTop extends BaseTouchView {

    public TouchTop(Context context) {
        super(context);
    }

    public TouchTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The outline is inset by half the stroke width so the stroke stays inside the view.
        path.reset();
        path.moveTo(width - strokeWidth / 2.0F, 0);
        path.arcTo(width - 2 * radius - strokeWidth / 2.0F, height - 2 * radius - strokeWidth / 2.0F,
                width - strokeWidth / 2.0F, height - strokeWidth / 2.0F,
                0, 90, false);
        path.arcTo(strokeWidth / 2.0F, height - 2 * radius - strokeWidth / 2.0F,
                2 * radius + strokeWidth / 2.0F, height - strokeWidth / 2.0F,
                90, 90, false);
        // Left open, so no stroke is drawn along the top side.
        path.lineTo(strokeWidth / 2.0F, 0);

        if (showInner) {
            innerPath.reset();
            innerPath.moveTo(innerWidth, 0);
            innerPath.arcTo(innerWidth - 2 * innerRadius, innerHeight - 2 * innerRadius,
                    innerWidth, innerHeight,
                    0, 90, false);
            innerPath.arcTo(0, innerHeight - 2 * innerRadius,
                    2 * innerRadius, innerHeight,
                    90, 90, false);
            innerPath.lineTo(0, 0);
        }
        super.onDraw(canvas);
    }
}
