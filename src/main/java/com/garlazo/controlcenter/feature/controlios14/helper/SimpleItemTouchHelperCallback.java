/*
 * Keeps ItemTouchHelper drags inside a window of adapter positions set by setPositionStartAndEnd
 * and hands each allowed move to the adapter's onItemMove. The window is checked in three places:
 * for the dragged row in getMovementFlags, for the drop target in canDropOver, and for both again
 * in onMove.
 */
package com.garlazo.controlcenter.feature.controlios14.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.adapter.CustomizeControlAdapter;

/**
 * Drags rows up and down within the adapter positions start..end (the selected controls); drags start
 * from the row's handle, not by long press, and rows are never swiped away.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final CustomizeControlAdapter adapter;
    /**
     * Both bounds start at 0, so until they are set only the row at position 0 can move.
     */
    private int positionStart;
    private int positionEnd;

    public SimpleItemTouchHelperCallback(CustomizeControlAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Both bounds are inclusive: start 2 and end 5 let rows 2 to 5 move among themselves; a start
     * above the end leaves no row movable.
     */
    public void setPositionStartAndEnd(int start, int end) {
        positionStart = start;
        positionEnd = end;
    }

    private boolean inRange(int position) {
        return position >= positionStart && position <= positionEnd;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A row outside the window gets no flags, so ItemTouchHelper never starts a drag on it.
        if (!inRange(viewHolder.getAdapterPosition())) return 0;
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return inRange(target.getAdapterPosition());
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!inRange(from) || !inRange(to)) return false;
        return adapter.onItemMove(from, to);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
