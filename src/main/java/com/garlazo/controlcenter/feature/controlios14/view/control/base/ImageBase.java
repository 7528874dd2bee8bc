/*
 * An abstract ImageView that turns raw touches into press, release, tap and long-press callbacks,
 * and offers scale and pulse animations. ACTION_DOWN calls onPress and schedules longPressRunnable
 * after the system long-press timeout. UP or CANCEL removes that runnable and calls onRelease. UP
 * also calls onTap if the finger ends inside the padded area, no long press fired, and the view is
 * not disabled. enlarge and shrink share one animator field and scale either this view or a
 * supplied parent.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.base;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public abstract class ImageBase extends ImageView {
    public static interface StateCallback {
        public abstract void onPressCancel();

        public abstract void onPressEnd();

        public abstract void onPressRepeat();

        public abstract void onPressStart();
    }

    /**
     * True from enlarge() until shrink() or a cancel of the pop animation; the pop's end listener
     * checks it before settling to 1.1.
     */
    public boolean enlarged;
    /**
     * Latest scale animator; enlarge and shrink cancel it first so two scale animations never
     * fight over the same view.
     */
    public ViewPropertyAnimator animator = null;
    /**
     * Set by longPressRunnable and cleared on UP or CANCEL; while true, UP skips onTap so a long
     * press is not also a tap.
     */
    public boolean longPressed;
    public Handler handler;
    public View parentView;
    /**
     * Suppresses only onTap; press, release and long-press callbacks still fire.
     */
    public boolean disabled = false;

    public ImageBase(Context context) {
        super(context);
        this.initHandler(context);
    }

    public ImageBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initHandler(context);
    }

    public ImageBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initHandler(context);
    }

    public void enlarge() {
        // Cancelling fires the old listener's onAnimationCancel, which clears enlarged, so the
        // flag must be set after this line.
        if (animator != null) animator.cancel();

        enlarged = true;
        // With a parent set, the parent is scaled instead of this view, so the whole control
        // grows.
        if (parentView == null)
            animator = animate().scaleX(1.15f).scaleY(1.15f);
        else
            animator = parentView.animate().scaleX(1.15f).scaleY(1.15f);
        animator.setDuration(200).setInterpolator(new DecelerateInterpolator());
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Two-stage pop: overshoot to 1.15 in 200 ms, then settle back to 1.1, skipped
                // once shrink or a new enlarge has cleared enlarged.
                if (enlarged) {
                    ViewPropertyAnimator anim;
                    if (parentView == null) anim = animate().scaleX(1.1f).scaleY(1.1f);
                    else anim = parentView.animate().scaleX(1.1f).scaleY(1.1f);
                    // Without the pop's listener, so the settle ends once at 1.1.
                    anim.setListener(null).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Animator.cancel calls onAnimationEnd afterwards; clearing the flag here stops
                // that end call from starting the settle.
                enlarged = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void shrink() {
        if (animator != null) animator.cancel();
        enlarged = false;
        if (parentView == null)
            animator = animate().scaleX(1f).scaleY(1f);
        else
            animator = parentView.animate().scaleX(1f).scaleY(1f);
        animator.setDuration(200).setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    public final boolean isPointInside(float x, float y) {
        // Bounds are inclusive and exclude padding; with width 100 and paddingRight 10, x = 90 is
        // inside but x = 90.5 is not. Coordinates must be view-local, as getX and getY give in
        // onTouchEvent.
        return !(x < getPaddingLeft()) && !(x > getWidth() - getPaddingRight())
                && !(y > getHeight() - getPaddingBottom())
                && !(y < getPaddingTop());
    }

    /**
     * Posted on ACTION_DOWN; if it runs before UP or CANCEL removes it, the gesture becomes a long
     * press.
     */
    public Runnable longPressRunnable = new Runnable() {
        public void run() {
            longPressed = true;
            onLongPress();
        }
    };

    public final void initHandler(Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so the view must be built
        // on a thread that has one, such as the UI thread.
        handler = new Handler();
    }

    public ScaleAnimation shakeAnimation;

    public void startShake() {
        // Clearing first restarts the pulse from its start instead of leaving the old run in
        // place.
        stopShake();

        // Built once and reused on later calls.
        if (shakeAnimation == null) {
            shakeAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            shakeAnimation.setDuration(1000);
            shakeAnimation.setFillAfter(true);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
            // Five repeats in REVERSE mode give six 1000 ms passes, out and back three times,
            // about 6 s in all, ending at 0.8.
            shakeAnimation.setRepeatCount(5);
            shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing drops the fillAfter transform, so the view returns to normal scale
                    // instead of staying at 0.8.
                    stopShake();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


        startAnimation(shakeAnimation);
    }

    public void stopShake() {
        clearAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MOVE is not handled, so dragging away does not cancel a pending long press; only
        // the final position decides the tap.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onPress();

                handler.postDelayed(longPressRunnable,
                        ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
                // Removing the callback first keeps a long press from firing after the finger is
                // up.
                handler.removeCallbacks(longPressRunnable);
                onRelease();

                if (isPointInside(event.getX(), event.getY()) && !longPressed && !disabled) {
                    onTap();
                }

                longPressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                onRelease();
                longPressed = false;
                break;
        }
        // Always consuming the event keeps the later UP or CANCEL coming to this view after DOWN.
        return true;
    }

    public abstract void onTap();

    public abstract void onLongPress();

    public abstract void onPress();

    public abstract void onRelease();

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Stops the pulse whenever the view becomes invisible or gone.
        if (visibility != VISIBLE) {
            stopShake();
        }
    }

    /**
     * Redirects enlarge and shrink to the given view; null makes them scale this view itself.
     */
    public void setParentView(View view) {
        this.parentView = view;
    }
}
