/*
 * Rejects a null element with NullPointerException before building its one-slot backing array.
 */
package unnamed;

/** The read-only set of exactly one element (what a set builder gives for a single item); a CacheChild. */
public final class SingletonList extends CacheChild {
    public SingletonList(Object element) {
        super(new Object[]{java.util.Objects.requireNonNull(element)});
    }
}
