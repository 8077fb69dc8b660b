/*
 * Pairs a node of any type with its semantics configuration; both fields are final and set once.
 */
package unnamed;

/** A semantics node as it is sorted when merging: its node and its semantics configuration. */
public final class MergeEntry {
    public final Object node;
    public final SemanticsConfiguration config;

    public MergeEntry(Object node, SemanticsConfiguration config) {
        this.node = node;
        this.config = config;
    }
}
