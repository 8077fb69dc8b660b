/*
 * Three constructors each fill a different subset of fields and leave the rest null or zero.
 * variant records which form was built: 0 for the key-chain form, 2 for the id and observer form,
 * or the value given to the third constructor. Only invoke looks at variant: it returns first's
 * value when variant is 1 and throws for anything else. id and getCallback only return the stored
 * fields.
 */
package unnamed;

/**
 * One class for the R8-merged shapes callers use under this name:
 * - an immutable snapshot of an ordered key chain (first and last key, and the map from key to
 *   its neighbours), replaced as a whole with compareAndSet (KeyedLocks);
 * - a state snapshot with an id and a read observer (made by the snapshot factories);
 * - a no-argument read of one state (variant 1), the block that snapshotFlowOf turns into a flow.
 */
public final class StateSnapshot implements Function0 {
    public final Object first;
    public final Object second;
    public final PersistentHashMap map;
    public final long id;
    public final ValueCallback3 callback;
    public final int variant;

    /**
     * The key-chain form sets variant 0, so invoke on it always throws.
     */
    public StateSnapshot(Object first, Object second, PersistentHashMap map) {
        this.first = first;
        this.second = second;
        this.map = map;
        this.id = 0L;
        this.callback = null;
        this.variant = 0;
    }

    /**
     * The observer is kept as given. getCallback returns it, and id() returns the id.
     */
    public StateSnapshot(long id, ValueCallback3 readObserver) {
        this.first = null;
        this.second = null;
        this.map = null;
        this.id = id;
        this.callback = readObserver;
        this.variant = 2;
    }

    public StateSnapshot(Object state, int variant) {
        this.first = state;
        this.second = null;
        this.map = null;
        this.id = 0L;
        this.callback = null;
        this.variant = variant;
    }

    public long id() {
        return id;
    }

    public ValueCallback3 getCallback() {
        return callback;
    }

    /** Variant 1: the state's current value. */
    @Override
    public Object invoke() {
        if (variant != 1) {
            throw new IllegalStateException("StateSnapshot variant " + variant + " is not a state read");
        }
        // first is cast to Compose's State, so a variant-1 snapshot must be built with a State.
        // Each call reads the state's current value at that moment.
        return ((androidx.compose.runtime.State) first).getValue();
    }
}
