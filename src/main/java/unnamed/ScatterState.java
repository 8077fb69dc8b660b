/*
 * Bundles a ScatterMap asked for capacity 6, which it rounds up to 7 slots, with an empty HashSet.
 */
package unnamed;

import java.util.HashSet;

/**
 * The registry of saveable value holders by key (a SaveableStateRegistry): values maps each
 * registered key to its holder; removedKeys are the keys whose holders were unregistered, so their
 * saved values are dropped at the next save.
 */
public final class ScatterState {
    public final ScatterMap values = new ScatterMap(6);
    public final HashSet removedKeys = new HashSet();
}
