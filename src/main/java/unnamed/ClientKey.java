package unnamed;

/**
 * The key a layout holder reads its observed values under: a node's client map holds, for each
 * key, the set of readers to notify when the value under it changes.
 */
public interface ClientKey {
}
