/*
 * builder returns a fresh ReadOnlyListBuilder on every call. Apart from that, the class adds
 * nothing to ImmutableList.
 */
package unnamed;

/**
 * Another name for ImmutableList (an unmodifiable list), as the media session code uses it.
 * Thin subclass; its builder makes ArrayReadOnlyList instances.
 */
public abstract class ReadOnlyList extends ImmutableList {
    public static <E> ReadOnlyListBuilder<E> builder() {
        return new ReadOnlyListBuilder<>();
    }
}
