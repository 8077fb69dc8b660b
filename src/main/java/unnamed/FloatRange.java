/*
 * An immutable closed float range, where any range with no members counts as empty.
 */
package unnamed;

/** A closed range of floats, start..endInclusive (Kotlin's ClosedFloatingPointRange). */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        // Both ends are inclusive, and a NaN value is never contained because both comparisons
        // fail.
        return value >= start && value <= endInclusive;
    }

    /** True when no float lies in the range (start > end, or either is NaN). */
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRange)) return false;
        FloatRange range = (FloatRange) other;
        // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..2. Two ranges
        // that are not empty must have the same bounds.
        return isEmpty() && range.isEmpty() || start == range.start && endInclusive == range.endInclusive;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode in line with equals treating all
        // empty ranges as one.
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
