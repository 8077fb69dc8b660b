package unnamed;

/**
 * Node update helpers under the names the compiled code uses (rule 1: NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash. Some
 * callers name a setter's type NodeUpdater, so NodeSetter extends this class.
 */
public class NodeUpdater {
    NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void H(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }


    public static void syncKeyHash(Composer composer) {
        composer.syncKeyHash();
    }

    public static void updateKeyHash(Composer composer) {
        composer.syncKeyHash();
    }

    public static void finishSetup(Composer composer) {
        composer.syncKeyHash();
    }

    public static void markInitialized(Composer composer) {
        composer.syncKeyHash();
    }

    public static void updateCompositeHash(Composer composer) {
        composer.syncKeyHash();
    }

    public static void F(Composer composer) {
        composer.syncKeyHash();
    }

    public static void applyPending(Composer composer) {
        composer.syncKeyHash();
    }

    public static void prepare(Composer composer) {
        composer.syncKeyHash();
    }

    public static void applyKeyHash(Composer composer) {
        composer.syncKeyHash();
    }

    public static void updateCompositeKeyHash(Composer composer) {
        composer.syncKeyHash();
    }
}
