package unnamed;

/** Posted on the event bus when the panel root is shown or hidden. */
public class EventShowHideRootView {
}
