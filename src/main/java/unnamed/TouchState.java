package unnamed;

/** The touch a view's event handler is asked about (ViewEventHandler.handleTouch). No member is used on it. */
public interface TouchState {
}
