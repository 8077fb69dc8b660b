/*
 * Boxes a packed float pair so it can be compared, hashed and printed by value; getX and getY
 * unpack the two 32-bit halves.
 */
package unnamed;

/**
 * A position in pixels packed in a long (x's float bits high, y's low), boxed so it can be held in
 * a state: where a press on a list row happened.
 */
public final class PointOffset {
    public final long packedValue;

    public PointOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public final float getX() {
        // The shift moves x's bits to the low half and the int cast drops everything above, so
        // sign extension from the shift never reaches the result.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public final float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointOffset && ((PointOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX() + ", " + getY() + ')';
    }
}
