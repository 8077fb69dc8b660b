/*
 * Static helpers around a composer. The set-style methods pass a setter and a value to
 * composer.set, and every one-argument method is another name for composer.syncKeyHash, so which
 * one a caller picks changes nothing. The class also holds one cached icon.
 */
package unnamed;

/**
 * Node update helpers under the names the compiled code uses (NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash. Some
 * callers name a setter's type NodeUpdater, so NodeSetter extends this class.
 */
public class NodeUpdater {
    /** The outlined star icon of the rating row, built once (BookUiKt). */
    public static ImageVector starBorderIcon;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    NodeUpdater() {
    }

    public static void set(Object setter, ComposerBase composer, Object value) {
        // composer.set decides whether the setter runs; these helpers add no checks of their own.
        composer.set(setter, value);
    }

    /** Hands the node the key hash (setter is setCompositeKeyHash) when inserting or when the hash changed; callers pass the composer twice. */
    public static void setKeyHash(int keyHash, ComposerBase composer, Object setter, ComposerBase sameComposer) {
        // The hash is boxed so it travels as a plain value.
        composer.set(setter, Integer.valueOf(keyHash));
    }

    /**
     * Does the same as set.
     */
    public static void update(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }


    /** Settles the node after its setters ran (it gets the composer's key hash). */
    public static void reconcile(ComposerBase composer) {
        // This and every one-argument method below call the same composer.syncKeyHash and differ
        // only in name.
        composer.syncKeyHash();
    }

    public static void syncKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void updateKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void finishSetup(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void markInitialized(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void updateCompositeHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void applyPending(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void prepare(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void applyKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static void updateCompositeKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }
}
