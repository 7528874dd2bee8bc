package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a row's drag handle is pressed, so the list's ItemTouchHelper can start dragging it. */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
