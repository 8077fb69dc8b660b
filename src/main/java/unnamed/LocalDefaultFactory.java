/*
 * Builds a composition local's default value on demand, choosing what to build from the variant
 * fixed at construction.
 */
package unnamed;

/**
 * R8-merged default-value factory of a composition local, chosen by variant: 0 makes the default
 * SurfaceContainer that Surfaces.chip shows its content through when none is provided.
 */
public final class LocalDefaultFactory implements NoArgAction {
    private final int variant;

    public LocalDefaultFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // Builds a new SurfaceContainer on each call, so callers never share one.
                return new SurfaceContainer();
            default:
                // Any variant other than 0 fails at once, and the message names the variant.
                throw new IllegalStateException("LocalDefaultFactory variant " + variant);
        }
    }
}
