/*
 * Stores the bounds again beside the IndexProgression they are passed to; end and endInclusive are
 * always the same value.
 */
package unnamed;

/**
 * The ints from start to endInclusive (Kotlin's IntRange, step 1); end is endInclusive. An
 * IntSteps (through IndexProgression); IndexRange and IntRangeFactory are other names for it.
 */
public class IntRange extends IndexProgression {
    public final int start;
    public final int endInclusive;
    public final int end;

    public IntRange(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.start = start;
        this.endInclusive = endInclusive;
        this.end = endInclusive;
    }

    /**
     * Checks only the bounds. If start is greater than endInclusive, as in IntRange(5, 1), nothing
     * is contained.
     */
    public boolean contains(int value) {
        return start <= value && value <= endInclusive;
    }

    @Override
    public String toString() {
        // step comes from IndexProgression. Step 1 prints as, for example, 3..7; other steps use
        // the superclass text.
        return step == 1 ? start + ".." + endInclusive : super.toString();
    }
}
