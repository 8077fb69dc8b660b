/*
 * Holds one constant, the raw int bits of Float.NaN; floatToRawIntBits keeps that exact pattern.
 */
package unnamed;

/**
 * Constants of packed float pairs: bitsFlag is the raw bits of the float that marks an
 * unspecified half (the canonical NaN, 0x7fc00000), as in an unspecified packed offset.
 */
public final class FloatBits {
    public static final int bitsFlag = Float.floatToRawIntBits(Float.NaN);

    private FloatBits() {
    }
}
