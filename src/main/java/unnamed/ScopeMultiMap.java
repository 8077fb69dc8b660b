/*
 * Adds no state to ScatterMap; removeKey is a final alias for the inherited remove, so both behave
 * the same.
 */
package unnamed;

/**
 * A scatter map from a key to one scope or to an ObjectSet of scopes (the composition's scope
 * map); ScopeMapHelpers adds and removes single scopes. removeKey drops a key with all its scopes.
 */
public class ScopeMultiMap extends ScatterMap {
    public final void removeKey(Object key) {
        remove(key);
    }
}
