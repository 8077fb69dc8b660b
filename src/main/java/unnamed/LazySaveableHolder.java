/*
 * The holder keeps only what it was restored from, plus a KeyStore that register and unregister
 * change. KeyStore's set is insertion-ordered, so keys stay in the order items were first
 * composed. A key registered twice is held once, so a single unregister removes it. Both methods
 * lock on the store.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The saveable-state holder of a lazy list (Compose's LazySaveableStateHolder; the
 * callers cast it to ValueHolder, the one-value holder, a different thing). It is restored
 * (SwitchLambda kind 28) from its content source, the saved values map and the restore options;
 * store keeps the keys of the items composed now: an item registers its key while composed
 * (SwitchLambda kind 27) and unregisters it when it leaves (ReturnRunnable kind 2), so its state
 * is saved from then on.
 */
public final class LazySaveableHolder {
    public final ContentSource source;
    public final Map restored;
    public final ContentParams params;
    public final KeyStore store = new KeyStore();

    public LazySaveableHolder(ContentSource source, Map restored, ContentParams params) {
        this.source = source;
        this.restored = restored;
        this.params = params;
    }

    /** The keys of the items in composition. */
    public static final class KeyStore {
        private final Set<Object> composed = new LinkedHashSet<>();

        public synchronized void register(Object key) {
            composed.add(key);
        }

        public synchronized void unregister(Object key) {
            // Removing a key that was never registered does nothing.
            composed.remove(key);
        }
    }
}
