package unnamed;

/** Node helpers: compositeKeyHash is the composer's compound key hash as the node's int key. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
