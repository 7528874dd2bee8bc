/*
 * The children move together by translationX, from 0 (closed) to -menuWidth (open), and the first
 * child's value is read as the row's offset. onInterceptTouchEvent records the down point and
 * takes the gesture once startDrag sees a horizontal drag past the touch slop; onTouchEvent then
 * follows the finger within that range and on release settles to the nearer end. settle animates
 * every child, updates open and tells the listener of a change at once, while the menu's
 * visibility is fixed when the first child's animation ends.
 */
package com.garlazo.controlcenter.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * A notification row's content (its XML children), dragged left to uncover the menu set with
 * setMenu and released open or closed. A tap without a drag is a click; a tap on an open row
 * closes it.
 */
public class SwipeLayoutNoty extends FrameLayout {

    public interface OnSwipeListener {
        /** A horizontal drag has started. */
        void onStartSwipe();

        /** The menu has settled open or closed. */
        void onMenuChanged(boolean open);

        void onClick();
    }

    private View menu;
    private int menuWidth;
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    /**
     * The offset at the down event, so a drag that starts on an open row carries on from
     * -menuWidth.
     */
    private float downTranslation;
    private final int touchSlop;
    private OnSwipeListener listener;

    public SwipeLayoutNoty(Context context) {
        this(context, null);
    }

    public SwipeLayoutNoty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayoutNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenu(View menu, int menuWidth) {
        this.menu = menu;
        this.menuWidth = menuWidth;
        // Reapplies the current offset so the new menu's visibility matches where the row is.
        setOffset(getOffset());
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    /** Closes at once, without telling the listener (a row being bound again). */
    public void close() {
        open = false;
        for (int i = 0; i < getChildCount(); i++) {
            // Cancelling also drops a settle animation's end action, which would otherwise move
            // the row back to its target later.
            getChildAt(i).animate().cancel();
        }
        setOffset(0);
    }

    public void smoothClose() {
        settle(false);
    }

    private float getOffset() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getTranslationX();
    }

    private void setOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
        if (menu != null) {
            menu.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void settle(boolean toOpen) {
        // Read before open is overwritten, so settling a closed row closed reports nothing.
        boolean changed = open != toOpen;
        open = toOpen;
        float target = toOpen ? -menuWidth : 0;
        if (menu != null && toOpen) {
            menu.setVisibility(VISIBLE);
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewPropertyAnimator animator = getChildAt(i).animate().translationX(target).setDuration(200);
            if (i == 0) {
                // Settles the menu's visibility once the row is in place.
                animator.withEndAction(() -> setOffset(target));
            }
            animator.start();
        }
        if (changed && listener != null) {
            listener.onMenuChanged(toOpen);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                // A touch on an open row only closes it.
                return open;
            case MotionEvent.ACTION_MOVE:
                return startDrag(event);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(event)) {
                    // Example: open with menuWidth 240 and the finger 100 px to the right gives
                    // -140; the clamp keeps the row between -240 and 0.
                    float offset = downTranslation + event.getRawX() - downX;
                    setOffset(Math.max(-menuWidth, Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Half-way rule: with menuWidth 240 an offset of -130 is below -120 and opens,
                    // while -100 closes.
                    settle(getOffset() < -menuWidth / 2f);
                } else if (open) {
                    settle(false);
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel without a drag leaves the row where it is.
                if (dragging) {
                    settle(getOffset() < -menuWidth / 2f);
                }
                dragging = false;
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onClick();
        }
        return true;
    }

    private void down(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        downTranslation = getOffset();
        dragging = false;
    }

    private boolean startDrag(MotionEvent event) {
        // Without swipe or without a menu width the gesture is never taken and taps reach the
        // children.
        if (!swipeEnabled || menuWidth <= 0) {
            return false;
        }
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        // The horizontal move must pass the slop and outweigh the vertical one, so mostly vertical
        // moves are left to the parent.
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            // Keeps the parent from taking the gesture away once the drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) {
                listener.onStartSwipe();
            }
        }
        // Stays true until the next down, up or cancel resets it.
        return dragging;
    }
}
