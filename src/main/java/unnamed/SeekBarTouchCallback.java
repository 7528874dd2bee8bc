package unnamed;

/** Touches on a panel slider (brightness, volume), so the panel can hold its other tiles meanwhile. */
public interface SeekBarTouchCallback {
    void onTouchStart();

    void onTouchEnd();

    /** A tap without a drag. */
    default void onTap() {
    }

    /** The finger lifted after a long press without a drag. */
    default void onLongClickEnd() {
    }
}
