package unnamed;

/**
 * Told by a MIUI tile that its setting can only be changed on a system screen: the panel shows
 * ViewDialogOpenSystem for the tile's action (or opens the screen at once with AUTO_OPEN_NOTY_SYSTEM).
 */
public interface CloseMiControlCallback {
    void onOpenSystem(String action);
}
