/*
 * A value type for a float interval, providing membership, clamping, emptiness and value equality.
 */
package unnamed;

/**
 * A closed range of floats, start..endInclusive (Kotlin's ClosedFloatingPointRange, as a
 * progress bar's range info holds it; FloatRange, final, is the same thing elsewhere).
 */
public final class Range {
    public final float start;
    public final float endInclusive;

    public Range(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty, as does 2..1.
        return !(start <= endInclusive);
    }

    public float coerce(float value) {
        // On 0..1, 1.5 is coerced to 1. On an empty range such as 5..1, the result is always
        // start, here 5.
        return Math.max(start, Math.min(endInclusive, value));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Range)) {
            return false;
        }
        Range that = (Range) other;
        // All empty ranges are equal to each other, whatever their bounds. Float.compare tells 0.0
        // apart from -0.0 and treats NaN as equal to itself.
        return isEmpty() && that.isEmpty()
                || Float.compare(start, that.start) == 0 && Float.compare(endInclusive, that.endInclusive) == 0;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
