/*
 * One comparator class whose variant picks the rule, with arg holding either the map of sort
 * values (26) or the comparator being refined (28, 27). Chaining them gives a three-level order:
 * sort value, then count descending, then name.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the tag entries of ReadingStatsLoader (Map.Entry of a mark id or "orphan:" key to a
 * CacheResult of name and book count), by variant: 26 by the mark's sort value (held in
 * the given map of id to Double), entries without one last; 28 breaks its ties by count, most
 * books first; 27 breaks those by name. 28 and 27 wrap the comparator they refine.
 */
public final class EntryComparator implements Comparator {
    public final int variant;
    public final Object arg;

    public EntryComparator(int variant, Object arg) {
        this.variant = variant;
        this.arg = arg;
    }

    @Override
    public int compare(Object a, Object b) {
        Map.Entry first = (Map.Entry) a;
        Map.Entry second = (Map.Entry) b;
        switch (this.variant) {
            case 26: {
                Map values = (Map) this.arg;
                Double x = (Double) values.get(first.getKey());
                Double y = (Double) values.get(second.getKey());
                if (x == null || y == null) {
                    // Missing values sort after present ones, and two missing values are equal.
                    // Example: with values {a: 1.0}, a comes before b.
                    return x == y ? 0 : x == null ? 1 : -1;
                }
                return Double.compare(x, y);
            }
            case 28: {
                int result = ((Comparator) this.arg).compare(a, b);
                if (result != 0) {
                    return result;
                }
                int x = ((Number) ((CacheResult) first.getValue()).second).intValue();
                int y = ((Number) ((CacheResult) second.getValue()).second).intValue();
                // The arguments are swapped so larger counts come first: counts 5 and 3 give a
                // negative result, putting 5 first.
                return Integer.compare(y, x);
            }
            case 27: {
                int result = ((Comparator) this.arg).compare(a, b);
                if (result != 0) {
                    return result;
                }
                // String.valueOf turns a null name into "null" instead of throwing, and compareTo
                // orders by UTF-16 code units, so uppercase sorts before lowercase.
                String x = String.valueOf(((CacheResult) first.getValue()).first);
                String y = String.valueOf(((CacheResult) second.getValue()).first);
                return x.compareTo(y);
            }
            default:
                throw new IllegalStateException("unknown entry order " + this.variant);
        }
    }
}
