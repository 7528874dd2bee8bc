/*
 * Fades and scales a RelativeLayout in or out over 300 ms. hide and show each cancel the animator
 * left by the other, snap to a fixed start state, then animate, so each call plays its full range
 * even if the previous one stopped midway.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

public class RelativeLayoutAnimation extends RelativeLayout {
    /**
     * Holds the latest hide or show animator so the next call can cancel it.
     */
    public ViewPropertyAnimator animator = null;

    public RelativeLayoutAnimation(Context context) {
        super(context);
    }

    public RelativeLayoutAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        try {
            if (animator != null) animator.cancel();
            // Resetting to full size and opacity makes hide always run from scale 1 to 0.8 and
            // alpha 1 to 0.
            setScaleX(1);
            setScaleY(1);
            setAlpha(1);
            // Visibility is not changed; afterwards the layout is only transparent and scaled to
            // 0.8.
            animator = animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator());
            animator.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void show() {
        if (animator != null) animator.cancel();
        // This start state equals hide's end state, so show reverses it exactly.
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        animator = animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
