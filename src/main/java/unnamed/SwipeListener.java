package unnamed;

/** Told while a notification row is dragged sideways (the list then holds its scroll). */
public interface SwipeListener {
    void onHorizontalScroll();
}
