/*
 * The four makers are interchangeable, and each builds a fresh ObservableState from the value, so
 * two calls never share a state.
 */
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

    /**
     * produceState keyed on the shelf search's books, folder map and query: the producer (rebuilt
     * by the caller when one of them changes) fills the state, which starts as an empty list.
     */
    public static ObservableState produceResults(Object books, Object map, Object query, Callback2 producer, Composer composer) {
        // produceState gets the producer with an empty list as its starting value, so readers see
        // an empty list until the producer writes to the state.
        return ProduceStateHolder.produceState(producer, composer, java.util.Collections.emptyList());
    }
}
