/*
 * An immutable pair of floats whose equals, hashCode and toString all look at both fields.
 */
package unnamed;

/** Two floats (a point or a pair of values); equal when both floats are equal as Float.equals. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatPair)) return false;
        FloatPair pair = (FloatPair) other;
        // Float.compare counts every NaN as equal to every other NaN, and 0.0f as different from
        // -0.0f. Float.hashCode uses the same bits, so equal pairs always hash alike.
        return Float.compare(first, pair.first) == 0 && Float.compare(second, pair.second) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(first) * 31 + Float.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
