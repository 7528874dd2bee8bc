package unnamed;

/** Asks the running settings screen to open the screen of a launch action (e.g. action_color). */
public class ActionEvent {
    private final String action;

    public ActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
