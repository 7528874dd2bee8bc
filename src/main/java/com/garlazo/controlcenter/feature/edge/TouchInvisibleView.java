package com.garlazo.controlcenter.feature.edge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Backing view of the top strip (view_touch_top): it spans the whole strip under the two TouchTop
 * zones, draws nothing and handles no touch itself.
 */
public class TouchInvisibleView extends View {

    public TouchInvisibleView(Context context) {
        super(context);
    }

    public TouchInvisibleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInvisibleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
