/*
 * Sizes and wires the buttons: setWidthMenu hides the second child when clearing is not allowed
 * and splits the given width over the children, and setMenuListener hooks a click listener to each
 * of the first two.
 */
package com.garlazo.controlcenter.feature.controlios14.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The buttons a swiped notification row uncovers: its first child "View", its second "Clear".
 * Clear shows only for a notification the user may clear; the buttons share the menu width.
 */
public class MenuRightLayout extends LinearLayout {

    public MenuRightLayout(Context context) {
        super(context);
    }

    public MenuRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidthMenu(int width, boolean canDelete) {
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(canDelete ? VISIBLE : GONE);
        }
        // With two children and canDelete, a width of 300 gives each child 150; otherwise every
        // child, the hidden one too, gets the full 300. With no children the loop never runs, so
        // the 0 from min is never divided by.
        int visible = canDelete ? Math.min(2, getChildCount()) : 1;
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            params.width = width / visible;
            getChildAt(i).setLayoutParams(params);
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public void setMenuListener(View.OnClickListener onView, View.OnClickListener onClear) {
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(onView);
        }
        if (getChildCount() > 1) {
            getChildAt(1).setOnClickListener(onClear);
        }
    }
}
