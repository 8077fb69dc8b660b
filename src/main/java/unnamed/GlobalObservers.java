/*
 * Holds only a shared lock object and a raw observer list. ArrayList is not thread-safe, so every
 * caller must synchronize on lock before touching observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The global state-write observers: callbacks run (under lock) with each state object written
 * outside a nested snapshot.
 */
public final class GlobalObservers {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList();

    private GlobalObservers() {
    }
}
