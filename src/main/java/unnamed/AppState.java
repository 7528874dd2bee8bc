package unnamed;

/**
 * Whether the edge handles take touches. The service turns it off while it works a system
 * settings screen for a tile (runSettingJob), so a stray touch opens no panel over it.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();
    private volatile boolean enabled = true;

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
