/*
 * Static forwarders to ComposerHelpers: set passes the setter, composer and value through
 * unchanged, and afterKeyUpdate hands the composer to ComposerHelpers.syncKeyHash; the class holds
 * no state.
 */
package unnamed;

/**
 * Node update helpers under the name ChapterProgressDialog uses (one thing with
 * ComposerHelpers, which they call): set applies a NodeSetter to the current node when inserting
 * or when the value changed; afterKeyUpdate gives the node the composer's key hash.
 */
public final class NodeListHelper {
    private NodeListHelper() {
    }

    public static void set(Object setter, ComposerBase composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    public static void afterKeyUpdate(ComposerBase composer) {
        ComposerHelpers.syncKeyHash(composer);
    }
}
