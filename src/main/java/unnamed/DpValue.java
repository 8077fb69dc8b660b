/*
 * Wraps one float so that ordering, equality and hashing follow Float's rules and printing follows
 * Dp.
 */
package unnamed;

/** A boxed dp value (Dp), as states and animations hold it; areEqual compares two raw dp floats. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal NaN and 0 unequal to -0; Float.hashCode agrees with that.
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // Delegates so a boxed value prints the same as a raw one.
        return Dp.toString(value);
    }
}
