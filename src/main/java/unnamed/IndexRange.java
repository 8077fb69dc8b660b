/*
 * Adds nothing to IntRange; the two constructors forward to its plain and stepped forms.
 */
package unnamed;

/** A range of ints; another name for IntRange, which it extends. */
public class IndexRange extends IntRange {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
