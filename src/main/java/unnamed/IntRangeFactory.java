/*
 * Both constructors pass straight to IntRange and add nothing.
 */
package unnamed;

/** A range of ints; another name for IntRange, which it extends. */
public class IntRangeFactory extends IntRange {
    public IntRangeFactory(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public IntRangeFactory(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
