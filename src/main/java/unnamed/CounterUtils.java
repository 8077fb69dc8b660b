/*
 * Holds no logic of its own; addToValue forwards its three arguments to MiscHelpers.
 */
package unnamed;

/** Counter helpers: addToValue stores value + delta in the state (an int counter; MiscHelpers.addToValue). */
public final class CounterUtils {
    private CounterUtils() {
    }

    public static void addToValue(Number value, int delta, MutableState state) {
        MiscHelpers.addToValue(value, delta, state);
    }
}
