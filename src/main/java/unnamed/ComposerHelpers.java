/*
 * Gives each node operation several call names with no difference between them. The three-argument
 * forms all reach composer.set with the setter and value in the same order. The one-argument forms
 * all reach composer.syncKeyHash.
 */
package unnamed;

/**
 * Node update helpers under the names the compiled code uses (NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /**
     * Same as update and set; changing one alone would make the names behave differently.
     */
    public static void updateIfChanged(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static void update(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static void set(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * Like the other four one-argument helpers, it only calls syncKeyHash.
     */
    public static void provideEmptyState(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void syncKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void finishNodeSetup(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void reconcile(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void finishKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }
}
