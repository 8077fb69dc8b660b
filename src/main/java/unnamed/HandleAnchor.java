/*
 * Plain enum with no behaviour; HandleInfo compares and hashes its values by identity.
 */
package unnamed;

/** Where a selection handle hangs from its position: left of it, centred on it, or right of it. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
