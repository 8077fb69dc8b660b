/*
 * Equality and hashing use the raw bits, so offsets that differ only in zero's sign compare
 * unequal.
 */
package unnamed;

/**
 * A boxed offset: two floats packed in one long (x in the high 32 bits, y in the low 32 bits).
 * plus and offsetBy add two packed offsets.
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public static long plus(long a, long b) {
        // Unpacks each half with intBitsToFloat and adds in float; (1.5, 2) plus (0.5, -1) gives
        // (2, 1).
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        // The mask keeps a negative y's bit pattern out of the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long offsetBy(long position, long delta) {
        // The same sum as plus, under a name for moving a position by a delta.
        return plus(position, delta);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (value >> 32)) + ", " + Float.intBitsToFloat((int) value) + ")";
    }
}
