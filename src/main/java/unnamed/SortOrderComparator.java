/*
 * Compares two items by the wrapped comparator first, then either returns that result as is or
 * breaks a tie with a second key, as chosen by the variant fixed at construction. The inner
 * comparator always runs before the variant is checked.
 */
package unnamed;

import java.util.Comparator;

/**
 * The comparator chain DuplicateFileFinder sorts a duplicate group with, built as
 * new SortOrderComparator(variant, inner) (ComparatorAdapter keeps its own meaning: a wrapper of an
 * ObjectComparator). Variant 2 orders by inner alone; variant 3 orders by inner, then ties by the
 * items' path ignoring case (inferred from "orders them by path ignoring case" in the finder).
 */
public final class SortOrderComparator implements Comparator {
    public final int variant;
    public final Comparator inner;

    public SortOrderComparator(int variant, Comparator inner) {
        this.variant = variant;
        this.inner = inner;
    }

    @Override
    public final int compare(Object a, Object b) {
        int first = this.inner.compare(a, b);
        switch (this.variant) {
            case 2:
                return first;
            case 3: {
                if (first != 0) {
                    return first;
                }
                // These casts run only when inner reports a tie. So variant 3 needs SortableItem
                // arguments only for tied pairs, and any other type fails there with a
                // ClassCastException.
                String left = ((SortableItem) a).path;
                String right = ((SortableItem) b).path;
                if (left == null || right == null) {
                    // A null path sorts before any non-null one and two nulls tie, so paths null
                    // and "a" give -1.
                    return left == right ? 0 : (left == null ? -1 : 1);
                }
                return String.CASE_INSENSITIVE_ORDER.compare(left, right);
            }
            default:
                // Any variant other than 2 or 3 fails here, after inner has already been called.
                throw new IllegalStateException("SortOrderComparator variant " + this.variant);
        }
    }
}
