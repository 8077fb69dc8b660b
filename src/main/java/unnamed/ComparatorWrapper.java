/*
 * Runs the base comparator first and applies the variant's own rule only on a tie. Variants other
 * than 5 and 6 throw.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator that breaks the ties of another one (Kotlin's thenBy), by variant: 6 puts tag
 * entries (ReaderChapter) with more books first, 5 puts them in name order. ReadingStatsLoader
 * chains them after the sort order (OrderComparator 9): sort value, then count, then name.
 * Variants 2 and 3 order semantics nodes (LayoutNodeOrdering); they wait for SemanticNode.
 */
public final class ComparatorWrapper implements Comparator {
    public final int variant;
    public final Comparator base;

    public ComparatorWrapper(int variant, Comparator base) {
        this.variant = variant;
        this.base = base;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = this.base.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (this.variant) {
            case 5: {
                // Variant 5 orders by name. A null name sorts after any non-null one, and two
                // nulls are equal.
                String first = ((ReaderChapter) a).name;
                String second = ((ReaderChapter) b).name;
                if (first == null || second == null) {
                    return first == second ? 0 : first == null ? 1 : -1;
                }
                return first.compareTo(second);
            }
            case 6:
                // The arguments are swapped so higher counts come first. Counts 7 and 3 give a
                // negative result, which puts the 7 first.
                return Integer.compare(((ReaderChapter) b).count, ((ReaderChapter) a).count);
            default:
                // Reached only when the base reports a tie, so an unsupported variant fails only
                // on equal pairs.
                throw new IllegalStateException("no tie-break for variant " + this.variant);
        }
    }
}
