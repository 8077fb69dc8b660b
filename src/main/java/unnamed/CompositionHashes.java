/*
 * Forwards the hash to composer.set with the given setter; the fourth argument is never read.
 */
package unnamed;

/**
 * Sets a node's compound key hash under the name these screens use (NodeUpdater, which
 * it extends): the setter is applied when inserting or when the hash changed.
 */
public final class CompositionHashes extends NodeUpdater {
    private CompositionHashes() {
    }

    public static void setComposeHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, hash);
    }
}
