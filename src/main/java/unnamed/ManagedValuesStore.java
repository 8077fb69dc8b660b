/*
 * Keys map to values in a plain HashMap with no synchronization. abandon is one-way, since nothing
 * clears the abandoned flag.
 */
package unnamed;

import java.util.HashMap;

/**
 * Values kept for a composition across its recompositions, by key. A store enters one composition
 * once (entered); once abandoned it is not entered again and its values are dropped. isClosed,
 * isEntered and setEntered are the same flags under the Kotlin files' property names.
 */
public final class ManagedValuesStore {
    public boolean abandoned;
    public boolean entered;
    private final HashMap<Object, Object> values = new HashMap<>();

    /** Starts serving the composition it is installed in. */
    public final void enter() {
        // Entering an abandoned store throws IllegalStateException.
        if (this.abandoned) {
            throw new IllegalStateException("ManagedValuesStore was abandoned");
        }
    }

    /** Leaves the composition for good; the values are dropped. */
    public final void abandon() {
        this.abandoned = true;
        this.entered = false;
        // Clearing the map releases the stored values; get returns null for every key until
        // something is put again.
        this.values.clear();
    }

    public final Object get(Object key) {
        return this.values.get(key);
    }

    public final void put(Object key, Object value) {
        // A second put with the same key replaces the earlier value.
        this.values.put(key, value);
    }

    public final boolean isClosed() {
        return this.abandoned;
    }

    public final boolean isEntered() {
        return this.entered;
    }

    public final void setEntered(boolean entered) {
        this.entered = entered;
    }
}
