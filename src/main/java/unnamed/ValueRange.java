/*
 * Immutable float interval with an inclusive membership test and equality by value.
 */
package unnamed;

/** A closed range of floats, start..end (a slider's value range); equal when both ends are. */
public final class ValueRange {
    public final float start;
    public final float end;

    public ValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Both ends are inclusive: for 0..1, both 0 and 1 are contained, while NaN is not, nor is any
     * value when start is greater than end.
     */
    public boolean contains(float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueRange)) return false;
        ValueRange that = (ValueRange) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode in hashCode.
        return Float.compare(start, that.start) == 0 && Float.compare(end, that.end) == 0;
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
