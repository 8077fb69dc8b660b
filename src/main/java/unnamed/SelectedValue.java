package unnamed;

/**
 * The value a selection state holds: StateUpdater stores it as the state's current value.
 */
public interface SelectedValue {
}
