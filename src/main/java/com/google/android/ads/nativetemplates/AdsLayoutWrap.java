/*
 * A FrameLayout that reads the priority attribute from TemplateView's styleable and forwards each
 * visibility change to a VisibleChangeListener when one is set.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A plain container for a native ad with a priority (TemplateView's priority attribute) that reports visibility changes. */
public class AdsLayoutWrap extends FrameLayout {
    private int priority;
    private VisibleChangeListener visibleChangeListener;

    public AdsLayoutWrap(Context context) {
        // Built from code it has no attributes, so priority stays 0.
        super(context);
    }

    public AdsLayoutWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            priority = a.getInt(R.styleable.TemplateView_priority, 0);
        } finally {
            // The TypedArray must be recycled, and finally does so even if reading throws.
            a.recycle();
        }
    }

    public int getPriority() {
        return priority;
    }

    public void setVisibleChangeListener(VisibleChangeListener listener) {
        visibleChangeListener = listener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Without a listener the change is handled only by FrameLayout.
        if (visibleChangeListener != null) {
            visibleChangeListener.onVisibilityChanged(changedView, visibility);
        }
    }
}
