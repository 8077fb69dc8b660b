/*
 * Empties a MutableState by writing null into it.
 */
package unnamed;

/** Clears a state: sets its value to null. */
public final class ValueResetter {
    private ValueResetter() {}

    public static void clear(MutableState state) {
        state.setValue(null);
    }
}
