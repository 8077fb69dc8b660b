/*
 * An ObjectSet subtype with no members of its own; construction only calls super.
 */
package unnamed;

/**
 * The set of state-change observers a SelectionBuffer keeps, walked through its elements and
 * metadata arrays: an open-addressing ObjectSet (it extends it).
 */
public final class ScatterSnapshot extends ObjectSet {
    public ScatterSnapshot() {
        super();
    }
}
