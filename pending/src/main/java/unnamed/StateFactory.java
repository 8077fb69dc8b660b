package unnamed;

/**
 * Makers of mutable states: mutableStateOf, mutableState, stateOf and newState are one thing, each
 * a new ObservableState under structural equality.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState mutableState(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState newState(Object value) {
        return new ObservableState(value);
    }
}
