/*
 * Holds two floats and tests inclusion with both ends counted, so 0..1 contains both 0 and 1.
 * Equality compares the ends with ==, and toString joins them with two dots.
 */
package unnamed;

/** A closed range of floats, start to end (a slider's value range). */
public final class FloatBounds {
    public final float start;
    public final float end;

    public FloatBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(float value) {
        // The order of the ends is not checked, so bounds whose start is above their end contain
        // nothing.
        return value >= start && value <= end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatBounds && ((FloatBounds) other).start == start && ((FloatBounds) other).end == end;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
