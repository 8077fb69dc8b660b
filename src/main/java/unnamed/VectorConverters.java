/*
 * Builds three fixed converter pairs for animation, each pairing a Mapper that converts to the
 * vector with its inverse.
 */
package unnamed;

/**
 * The two-way converters of animated values (CoroutineDispatcher2 holds the two directions):
 * floatConverter (a Float as a one-dimensional vector, a FloatPair with second 0), ORIGIN (a
 * transform origin's two packed floats as a FloatPair) and OFFSET (an integer offset, packed x
 * high and y low, as a FloatPair; converted back by rounding).
 */
public final class VectorConverters {
    public static final CoroutineDispatcher2 floatConverter = new CoroutineDispatcher2(new Mapper(0), new Mapper(1));
    public static final CoroutineDispatcher2 ORIGIN = new CoroutineDispatcher2(new Mapper(2), new Mapper(3));
    public static final CoroutineDispatcher2 OFFSET = new CoroutineDispatcher2(new Mapper(4), new Mapper(5));

    private VectorConverters() {
    }

    /** The conversions, one class chosen by kind (even: to the vector, odd: back). */
    static final class Mapper implements ValueCallback3 {
        final int kind;

        Mapper(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case 0:
                    // The second slot stays 0 for a one-dimensional value, so 0.5 becomes (0.5,
                    // 0).
                    return new FloatPair((Float) value, 0f);
                case 1:
                    return ((FloatPair) value).first;
                case 2: {
                    long packed = ((PackedOrigin) value).packed;
                    // The high 32 bits are the first float's raw bits and the low 32 bits the
                    // second's, read back with intBitsToFloat.
                    return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
                }
                case 3: {
                    FloatPair v = (FloatPair) value;
                    // The 0xffffffffL mask stops a negative second float's sign-extended bits from
                    // filling the high half and overwriting the first value.
                    return new PackedOrigin((long) Float.floatToRawIntBits(v.first) << 32
                            | Float.floatToRawIntBits(v.second) & 0xffffffffL);
                }
                case 4: {
                    long packed = ((PackedOffset) value).packed;
                    // Shifting right by 32 and casting to int recovers x, while the cast alone
                    // keeps y, so a packed x of 3 and y of -2 give (3, -2).
                    return new FloatPair((int) (packed >> 32), (int) packed);
                }
                default: {
                    FloatPair v = (FloatPair) value;
                    // Math.round rounds halves up, so (2.5, -1.5) packs as x 3 and y -1; the mask
                    // keeps a negative y out of x's bits.
                    return new PackedOffset((long) Math.round(v.first) << 32 | Math.round(v.second) & 0xffffffffL);
                }
            }
        }
    }
}
