/*
 * Adds no behaviour: the constructor passes kind unchanged to ItemComparator.
 */
package unnamed;

/**
 * Another name for ItemComparator (it extends it): kind picks the ordering (22: folders first).
 */
public final class BookSortKey extends ItemComparator {
    public BookSortKey(int kind) {
        super(kind);
    }
}
