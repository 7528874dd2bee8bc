package unnamed;

/** Told when something asks the open panels to close (home, recents, screen off). */
public interface OnCloseListener {
    void onClose();
}
