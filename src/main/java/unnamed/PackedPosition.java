/*
 * Boxes two packed ints and unpacks them for reading and printing.
 */
package unnamed;

/** A position packed in a long (x in the high 32 bits, y in the low), as a value object. */
public final class PackedPosition {
    public final long value;

    public PackedPosition(long value) {
        this.value = value;
    }

    public int getX() {
        // For value 0x0000000500000007, getX is 5 and getY is 7; low bits of 0xFFFFFFFF read as y
        // = -1.
        return (int) (value >> 32);
    }

    public int getY() {
        return (int) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPosition && ((PackedPosition) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
