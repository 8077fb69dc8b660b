/*
 * Float provider whose invoke always returns 0.0f.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatProvider {
    @Override // unnamed.FloatProvider
    public final float invoke() {
        int value = NumericUtils.defaultValue;
        return 0.0f;
    }
}
