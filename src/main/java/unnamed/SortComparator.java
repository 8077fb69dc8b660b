/*
 * Orders objects in a way chosen by selector. Selector 0 and any value not listed use a
 * two-argument function, 1 compares by an array of key functions in turn, 2 sorts by an int key in
 * reverse, and 20 sorts timed cues. The delegate's expected type depends on the selector, and it
 * is cast on every compare.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int selector;
    public final Object delegate;

    public SortComparator(int selector, Object delegate) {
        this.selector = selector;
        this.delegate = delegate;
    }

    /** A selector that needs no delegate (20: timed cues by start time). */
    public SortComparator(int selector) {
        this(selector, null);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (selector) {
            case 0:
                return ((Number) ((DispatchLambda3) delegate).invoke(a, b)).intValue();
            case 1: {
                Function1[] selectors = (Function1[]) delegate;
                int result = 0;
                // The first key function that gives a nonzero result decides. If every key ties,
                // or the array is empty, the result is 0.
                for (Function1 selectorFn : selectors) {
                    Comparable valA = (Comparable) selectorFn.invoke(a);
                    Comparable valB = (Comparable) selectorFn.invoke(b);
                    int cmp = ImageCompareHelpers.compareValues(valA, valB);
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                return result;
            }
            case 2: // reverse
                IntSortKey ref = (IntSortKey) delegate;
                // Subtracting a's key from b's puts larger keys first. For example, keys 3 for a
                // and 7 for b give 4, which places b before a.
                return ref.f(b) - ref.f(a);
            case 20: // timed cues, earliest start first
                return Long.compare(((TimedCue) a).startTimeUs, ((TimedCue) b).startTimeUs);
            default:
                return ((Number) ((SwitchLambda2) delegate).invoke(a, b)).intValue();
        }
    }
}
