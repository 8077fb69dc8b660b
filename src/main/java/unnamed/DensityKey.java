/*
 * key is the same object as CompositionLocals.DENSITY, not a separate local.
 */
package unnamed;

/**
 * Another holder of the density local: key is CompositionLocals.DENSITY.
 */
public final class DensityKey {
    public static final CompositionLocalKey key = CompositionLocals.DENSITY;

    private DensityKey() {
    }
}
