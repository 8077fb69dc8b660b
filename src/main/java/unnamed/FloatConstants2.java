package unnamed;

public abstract class FloatConstants2 {
    public static final FloatPair NAN_POINT = new FloatPair(Float.NaN, Float.NaN);
    public static final CoroutineDispatcher2 PAIR_SPEC = new CoroutineDispatcher2(new ValueMapper(5), new ValueMapper(6));
    public static final SpringSpec SPRING_DEFAULT;
    // Two 0.01f values packed into one long: high 32 bits and low 32 bits
    public static final long FLOAT_PAIR_BITS = (Float.floatToRawIntBits(0.01f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.01f) << 32);

    static {
        long j = FLOAT_PAIR_BITS;
        // The spring default is built from that packed pair, so changing the field changes it.
        SPRING_DEFAULT = new SpringSpec(new Toggle(j));
    }
}
