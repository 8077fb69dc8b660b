/*
 * Abstract, so it is used only through its statics; join forwards every argument unchanged, the
 * defaults mask included.
 */
package unnamed;

/** Collection helpers of the book list: another name for CollectionsKt (asSequence), with join. */
public abstract class MUXUtil extends CollectionsKt {
    /** Kotlin's joinToString with its defaults mask (see CollectionUtils.joinToString). */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
