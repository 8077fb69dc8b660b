/*
 * Adds only flush, which has the composer sync its key hash; the private constructor blocks
 * instances.
 */
package unnamed;

/**
 * Node update helpers under another name (NodeUpdater, which it extends): set applies a
 * node setter when inserting or when the value changed; flush gives the node the composer's key
 * hash.
 */
public final class ComposeUpdater extends NodeUpdater {
    private ComposeUpdater() {
    }

    public static void flush(ComposerBase composer) {
        composer.syncKeyHash();
    }
}
