/*
 * A CardView whose outline is an oval the size of its shorter side. The platform uses that outline
 * when it draws the elevation shadow.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CircleCardView extends CardView {

    public CircleCardView(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Compat padding is off so no extra inset is added around the content.
        setUseCompatPadding(false);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // On a 200x120 view the oval is 0,0,120,120: a 120 px circle anchored at the
                // top-left, not centred.
                int size = Math.min(getWidth(), getHeight());
                outline.setOval(0,0, size, size);
            }
        });
    }

}
