package unnamed;

/**
 * Node update helpers under the names the compiled code uses (rule 1: NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void updateIfChanged(Object setter, ve1 composer, Object value) {
        composer.set(setter, value);
    }

    public static void update(Object setter, ve1 composer, Object value) {
        composer.set(setter, value);
    }

    public static void set(Object setter, ve1 composer, Object value) {
        composer.set(setter, value);
    }

    public static void H(Object setter, ve1 composer, Object value) {
        composer.set(setter, value);
    }

    public static void provideEmptyState(ve1 composer) {
        composer.syncKeyHash();
    }

    public static void syncKeyHash(ve1 composer) {
        composer.syncKeyHash();
    }

    public static void finishNodeSetup(ve1 composer) {
        composer.syncKeyHash();
    }

    public static void reconcile(ve1 composer) {
        composer.syncKeyHash();
    }

    public static void finishKeyHash(ve1 composer) {
        composer.syncKeyHash();
    }
}
