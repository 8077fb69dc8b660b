/*
 * Forwards join straight to the inherited joinToString, with arguments and mask unchanged.
 */
package unnamed;

/** Another name for CollectionJoin (join is its joinToString), which it extends. */
public abstract class CollectionJoiner extends CollectionJoin {
    public static String join(Iterable items, CharSequence separator, Object transform, int mask) {
        return joinToString(items, separator, transform, mask);
    }
}
