/*
 * Static forwards to ComposerBase for node updates: the setter forms go to composer.set, the
 * key-hash forms to syncKeyHash, and the other two pair a store with an apply, or run content
 * before closing its group. No state is held here; each call acts only on the composer passed in.
 */
package unnamed;

/**
 * Node update helpers under the names the compiled code uses (NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * Same call as set: both names reach composer.set with identical arguments, as prepareNode
     * does with applyCompositeKey.
     */
    public static void updateIfChanged(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static void applyCompositeKey(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void prepareNode(ComposerBase composer) {
        composer.syncKeyHash();
    }

    /** The key hash was found changed: stores it and applies the setter. */
    public static void updateKeyHash(int hash, ComposerBase composer, Object boxed, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(setter, hash);
    }

    public static void setCompositeHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        // The whole compiled update (its callers do not compare first), as ComposeSupport.setCompositeHash:
        // the hash slot is read, so a recomposition does not add a slot.
        composer.set(setter, hash);
    }

    /** Runs a node's content with the given change flags, then ends the node. */
    public static void invokeAndEnd(int changed, Object content, ComposerBase composer, boolean node) {
        // The content runs before endGroup so whatever nodes it emits land inside this node's
        // group; ending first would leave them outside it.
        Composer.invokeLambda(content, composer, changed);
        composer.endGroup(node);
    }
}
