/*
 * Wraps a long so it can be compared and hashed as an object; both follow the long alone.
 */
package unnamed;

/** A boxed packed long value; equal when the packed bits are equal. */
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
