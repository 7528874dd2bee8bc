/*
 * Gives each item the same left and right offset, so neighbours sit twice the margin apart while
 * the outer edges get it once; e.g. 16 px gives 32 px between pages.
 */
package com.garlazo.controlcenter.views.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps a horizontal margin on both sides of each page. */
public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginPx;

    public HorizontalMarginItemDecoration(int horizontalMarginPx) {
        this.horizontalMarginPx = horizontalMarginPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = horizontalMarginPx;
        outRect.right = horizontalMarginPx;
    }
}
