package unnamed;

/**
 * Always returns 0; the value it reads is unused.
 */
public final class ZeroFloatSupplier implements FloatSupplier {
    @Override // unnamed.FloatSupplier
    public final float invoke() {
        int value = NumericUtils.defaultValue;
        return 0.0f;
    }
}
