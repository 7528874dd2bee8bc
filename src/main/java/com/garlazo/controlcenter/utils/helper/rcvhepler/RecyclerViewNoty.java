/*
 * A RecyclerView that installs its own NpaLinearLayoutManager in each constructor, so layouts
 * using it need no layout manager set elsewhere. scrollToTop jumps straight to the first item
 * through that manager, without animation.
 */
package com.garlazo.controlcenter.utils.helper.rcvhepler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.NotyItemDecoration;

public class RecyclerViewNoty extends RecyclerView {
    private NpaLinearLayoutManager layoutManager;
    private boolean isOverScroll = true;
    private NotyItemDecoration decor;

    public RecyclerViewNoty(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewNoty(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewNoty(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; the manager is kept in a field so scrollToTop can call it
     * directly.
     */
    private void init(Context context) {
        this.layoutManager = new NpaLinearLayoutManager(context);
        setLayoutManager(layoutManager);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void scrollToTop() {
        layoutManager.scrollToPosition(0);
    }
}
