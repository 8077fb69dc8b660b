/*
 * A class of static helpers only; the private constructor keeps it from being instantiated.
 */
package unnamed;

/**
 * State helpers under another holder's name: mutableStateOf (StateFactory's), and ordinal, the
 * enum ordinal of a state kept as its 1-based int (states 1, 2, 3 are ordinals 0, 1, 2).
 */
public final class States {
    private States() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static int ordinal(int state) {
        // No range check is made, so state 0 gives -1 and nothing below 1 fails here.
        return state - 1;
    }
}
