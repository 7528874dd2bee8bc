package unnamed;

/** A switch-like state (Do Not Disturb, location, torch ...) reported under its key. */
public interface BooleanStateCallback {
    void onStateChanged(String key, boolean state);
}
