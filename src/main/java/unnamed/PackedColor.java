/*
 * Boxes a packed long so it can be stored and compared as an object; equality and hash follow the
 * raw bits.
 */
package unnamed;

/**
 * A packed long boxed as a value (a colour long, or a text range with start high and end low, as
 * the selection menu keeps its cursor).
 */
public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedColor && ((PackedColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints the bits in hex: value 255 gives PackedColor(ff).
        return "PackedColor(" + Long.toHexString(value) + ")";
    }
}
