/*
 * Wraps one packed text-unit long as a value object and forwards its static helpers to TextUnit,
 * so callers holding either name read the same bits.
 */
package unnamed;

/**
 * A boxed text unit (TextUnit as a value object, packed in packedValue, also packed); another
 * name for TextUnit, whose static helpers these delegate to.
 */
public final class TextUnitValue {
    public static final long UNSPECIFIED = TextUnit.UNSPECIFIED;
    /**
     * Holds the packed bits; packed below is always the same number, since both come from the one
     * constructor argument.
     */
    public final long packedValue;
    public final long packed;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static boolean equalsPacked(long a, long b) {
        return TextUnit.equalsPacked(a, b);
    }

    public static float floatValue(long packed) {
        return TextUnit.getValue(packed);
    }

    public static float getValue(long packed) {
        return TextUnit.getValue(packed);
    }

    public static long getTypeBits(long packed) {
        return TextUnit.getTypeBits(packed);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing look only at packedValue, so two instances built from the same long
        // are equal and hash alike.
        return o instanceof TextUnitValue && ((TextUnitValue) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return TextUnit.format(packedValue);
    }
}
