/*
 * A sorted view over another sorted set that shows only the elements a predicate accepts. Range
 * views (headSet, subSet, tailSet) take the matching range of the underlying set and wrap it with
 * the same predicate, so the filter carries into every nested view. first scans upward from the
 * start, and last steps downward through ever smaller head sets until it finds an accepted
 * element.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, ElementPredicate elementPredicate) {
        super(set, elementPredicate);
    }

    @Override
    public final Comparator comparator() {
        // The underlying set must really be a SortedSet; the cast throws ClassCastException
        // otherwise, in every method here that uses it.
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = unfiltered.iterator();
        // getClass calls serve only as null checks that fail early with NullPointerException.
        iterator.getClass();
        ElementPredicate predicate = this.predicate;
        predicate.getClass();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (predicate.apply(item)) {
                return item;
            }
        }
        // Reached when no element passes the predicate, including when the set is empty.
        ElementErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Example: with {1,2,3,4} and a predicate for odd numbers, 4 is rejected and the view
        // narrows to {1,2,3}, then 3 is returned. If nothing passes, the set shrinks to empty and
        // last() throws NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }

}
