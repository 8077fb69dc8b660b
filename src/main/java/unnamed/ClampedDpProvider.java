/*
 * Wraps BlurUtils.clamp(24.0f, 16.0f, value), using the held FloatProvider's current value, in a
 * new DensityDefault on each invoke. Both switch branches do the same thing, so mode does not
 * change the result.
 */
package unnamed;

public final class ClampedDpProvider implements Function0, Action {
    public final int mode;
    public final FloatProvider $cutoutTopPadWidth;

    @Override
    public final Object invoke() {
        int i = this.mode;
        FloatProvider floatProvider = this.$cutoutTopPadWidth;
        switch (i) {
            case 0:
                return new DensityDefault(BlurUtils.clamp(24.0f, 16.0f, floatProvider.invoke()));
            default:
                return new DensityDefault(BlurUtils.clamp(24.0f, 16.0f, floatProvider.invoke()));
        }
    }

    public ClampedDpProvider(FloatProvider floatProvider, int i) {
        this.mode = i;
        this.$cutoutTopPadWidth = floatProvider;
    }
}
