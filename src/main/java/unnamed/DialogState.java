/*
 * Adds nothing to ObservableState; the constructor passes the initial value through unchanged.
 */
package unnamed;

/**
 * The reader's dialog state: which dialog shows (null when none). An observable state (
 * ObservableState, which it extends), so setting it recomposes the screens that read it.
 */
public class DialogState extends ObservableState {
    public DialogState(Object value) {
        super(value);
    }
}
