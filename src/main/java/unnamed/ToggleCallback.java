package unnamed;

/** Result of a setting the service switched: on or off. */
public interface ToggleCallback {
    void onEnabled();

    void onDisabled();
}
