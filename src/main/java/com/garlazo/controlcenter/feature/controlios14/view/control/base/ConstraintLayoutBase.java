/*
 * Scales the layout to 106% on press and back to 100% on release, each over 200 ms. Both calls go
 * through the one animator field, so each new call stops the previous animation first.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout that swells while pressed and settles back on release, like the other tiles. */
public class ConstraintLayoutBase extends ConstraintLayout {
    public ViewPropertyAnimator animator = null;

    public ConstraintLayoutBase(Context context) {
        super(context);
    }

    public ConstraintLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animationDown() {
        // Cancelling first means a release that comes mid-swell starts shrinking from the current
        // scale, rather than racing the swell's animation.
        if (animator != null) animator.cancel();
        animator = animate().scaleX(1.06f).scaleY(1.06f).setDuration(200).setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void animationUp() {
        if (animator != null) animator.cancel();
        animator = animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
}
