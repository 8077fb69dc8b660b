/*
 * Stateless forwarding to the composer. set calls Composer.set with the setter and the value, and
 * finishSetup and afterHash both call syncKeyHash, so those two are interchangeable.
 */
package unnamed;

/**
 * Node update helpers under the names the compiled code uses (NodeUpdater, NodeUpdates,
 * Updater and ComposerHelpers are one thing). The three-argument forms are Composer.set: the
 * setter (a NodeSetter) is applied to the current node when inserting or when the value differs
 * from the one it last got; the one-argument forms give the node the composer's key hash.
 */
public final class Updater {
    private Updater() {
    }

    /**
     * The composer becomes the receiver, and setter and value are passed on in the same order.
     */
    public static void set(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void finishSetup(Composer composer) {
        composer.syncKeyHash();
    }

    public static void afterHash(Composer composer) {
        composer.syncKeyHash();
    }
}
