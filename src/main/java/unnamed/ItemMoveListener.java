package unnamed;

/** An adapter whose rows an ItemTouchHelper can move (true accepts the move) or swipe away. */
public interface ItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
