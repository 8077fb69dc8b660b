/*
 * Wraps the initial value in an ObservableState once. Later changes go through valueState, never
 * by replacing the holder's final field.
 */
package unnamed;

/**
 * The node that provides ItemMatcher's one modifier-local value: valueState holds the value, so a
 * reader of the local reads the state and follows its changes.
 */
public class ItemStateHolder {
    public final MutableState valueState;

    public ItemStateHolder(Object initial) {
        this.valueState = new ObservableState(initial);
    }
}
