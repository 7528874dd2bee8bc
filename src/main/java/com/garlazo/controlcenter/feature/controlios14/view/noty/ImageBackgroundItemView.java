/*
 * Paints one rounded rectangle over its whole size in the light or dark card color. The color is
 * read from preferences only in updateColor, which the constructor calls, so a later style change
 * shows only once updateColor runs again.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;

import unnamed.PreferenceHelper;

/**
 * The rounded, translucent card behind a notification row, its swipe buttons and the Clear
 * buttons, light or dark after style_selected.
 */
public class ImageBackgroundItemView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxRadius;

    public ImageBackgroundItemView(Context context) {
        this(context, null);
    }

    public ImageBackgroundItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBackgroundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxRadius = 14 * getResources().getDisplayMetrics().density;
        updateColor();
    }

    public void updateColor() {
        // In the layout editor the light color is used without reading preferences.
        boolean light = isInEditMode() || new PreferenceHelper(getContext()).getInt("style_selected", 0) == 0;
        paint.setColor(ContextCompat.getColor(getContext(),
                light ? R.color.colorBackgroundContentWidget : R.color.color_background_item_dark));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corners cap at 14 dp but never exceed half the height: a view 20 dp tall gets 10 dp,
        // which gives fully round ends.
        float radius = Math.min(maxRadius, getHeight() / 2f);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }
}
