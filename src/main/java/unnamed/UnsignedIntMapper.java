/*
 * Adapts a callback on ints into one taking Duration values and returning LongState; both mode
 * values run the same body.
 */
package unnamed;

// applies the transform to the low 32 bits and packs the result as an unsigned value
public final class UnsignedIntMapper extends LambdaBase implements ValueCallback3 {

    public final int mode;
    public final ValueCallback3 transform;

    public UnsignedIntMapper(ValueCallback3 transform, int mode) {
        super(1);
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ValueCallback3 transform = this.transform;
        switch (mode) {
            case 0:
                // Masking after intValue keeps the result non-negative: a transform result of -1
                // becomes 4294967295.
                return new LongState((long) ((Number) transform.invoke((int) (((Duration) value).packedValue & 0xffffffffL))).intValue() & 0xffffffffL);
            default:
                return new LongState((long) ((Number) transform.invoke((int) (((Duration) value).packedValue & 0xffffffffL))).intValue() & 0xffffffffL);
        }
    }
}
