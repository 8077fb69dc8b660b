/*
 * Pairs a snapshot id with its read observer, both fixed at construction, and forwards state
 * creation to StateFactory and StateUtils.
 */
package unnamed;

/**
 * A state snapshot as the drag and scroll code holds it (its read observer, restored after a
 * block runs in it), and, as statics, the state makers under this holder's name: mutableStateOf
 * and rememberUpdated (StateUtils').
 */
public class SnapshotState {
    public final long id;
    private final ValueCallback3 readObserver;

    public SnapshotState(long id, ValueCallback3 readObserver) {
        this.id = id;
        this.readObserver = readObserver;
    }

    public ValueCallback3 readObserver() {
        return readObserver;
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /**
     * Passes the value and the caller's composer through to StateUtils.rememberUpdated unchanged.
     */
    public static ObservableState rememberUpdated(Object value, Composer composer) {
        return StateUtils.rememberUpdated(value, composer);
    }
}
