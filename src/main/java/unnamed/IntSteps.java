/*
 * Stores a progression normalised so that last is the value actually reached. This lets the
 * iterator stop by equality, and lets equals and hashCode compare normalised bounds.
 */
package unnamed;

/**
 * An arithmetic progression of ints from first towards last by step (Kotlin's IntProgression);
 * last is the final value actually reached. The range names are one thing with it:
 * IndexProgression, IntRange, IndexRange and IntRangeFactory extend it in that order, and their
 * iterator is an IndexProgressionIterator (an IntStepIterator).
 */
public class IntSteps implements Iterable<Integer>, DayProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntSteps(int start, int endInclusive, int step) {
        // A zero step would never advance; MIN_VALUE is rejected because lastElement negates
        // negative steps.
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        // Java's % keeps the sign of a, so a negative remainder is shifted into 0..b-1 for a
        // positive b.
        return m >= 0 ? m : m + b;
    }

    /** The last value of start + k * step not past end. */
    static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Pulls end back to the nearest value reachable from start: 0..10 by 3 gives
            // mod(10,3)=1 minus mod(0,3)=0, so last = 9. When start is not below end, end is kept.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        // Mirror case for negative steps: 10 down to 0 by -3 gives mod(10,3)=1 minus mod(0,3)=0,
        // so last = 0 + 1 = 1.
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntStepIterator iterator() {
        return new IndexProgressionIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSteps)) return false;
        IntSteps o = (IntSteps) other;
        // All empty progressions are equal whatever their bounds, which matches hashCode's -1 for
        // every empty one.
        return isEmpty() && o.isEmpty() || first == o.first && last == o.last && step == o.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // Prints, for example, 0..9 step 3, or 10 downTo 1 step 3 for a step of -3.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
