/*
 * Wraps one int as an object; hashCode is the int itself, so equal values always hash alike.
 */
package unnamed;

/** A boxed packed int value; equal when the ints are equal. */
public final class PackedIntValue {
    public final int value;

    public PackedIntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntValue && ((PackedIntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
