package unnamed;

/** An event on the app's event bus. */
public class FocusResetEvent {
}
