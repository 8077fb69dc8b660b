/*
 * Forwards the hash to composer.set under the given setter; the last composer argument is never
 * read.
 */
package unnamed;

/**
 * Sets a node's compound key hash (NodeUpdater, which it extends): the setter is applied
 * when inserting or when the hash differs from the one the node last got.
 */
public final class CompositeHashUpdater extends NodeUpdater {
    private CompositeHashUpdater() {
    }

    public static void update(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, hash);
    }
}
