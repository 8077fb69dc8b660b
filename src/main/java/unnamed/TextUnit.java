package unnamed;

/**
 * A text size packed into a [Long]: the [TextUnitType] in the upper half and
 * the [Float] value in the lower half.
 */
public final class TextUnit {
    /**
     * Index i holds type value i << 32: 0 is unspecified, 1 << 32 is sp, 2 << 32 is em.
     */
    public static final TextUnitType[] UNIT_TYPES = new TextUnitType[]{new TextUnitType(0L),
                                                                new TextUnitType(4294967296L),
                                                                new TextUnitType(8589934592L)};
    /**
     * NaN with type bits 0, so it formats as "Unspecified".
     */
    public static final long UNSPECIFIED = Bits.pack(Float.NaN, 0L);
    public final long packedValue;

    public final static boolean equalsPacked(long alpha, long beta) {
        // This compares raw bits, so two NaN values with identical bits compare equal, unlike a
        // float ==.
        return alpha == beta;
    }

    /**
     * [TextUnitType] of this [TextUnit] eg: sp or em.
     */
    public final static long getTypeBits(long packed) {
        // Bits 32 to 39 pick the type; any value above 2 there throws
        // ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((packed & 0xFF00000000L) >>> 32)].type;
    }

    /**
     * Float value stored in the lower half.
     */
    public final static float getValue(long packed) {
        // 0x1_3F800000L holds type sp and bits 0x3F800000, which is 1.0f, so format gives
        // "1.0.sp".
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String format(long packed) {
        long type = TextUnit.getTypeBits(packed);

        if (TextUnitType.equalsType(type, 0L)) return "Unspecified";
        else if (TextUnitType.equalsType(type, 4294967296L)) {
            return TextUnit.getValue(packed) + ".sp";
        } else if (TextUnitType.equalsType(type, 8589934592L)) {
            return TextUnit.getValue(packed) + ".em";
        }
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TextUnit) {
            return packedValue == ((TextUnit) other).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }
}
