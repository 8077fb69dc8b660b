/*
 * Re-exports the density composition local so callers can reach it through this class.
 */
package unnamed;

/**
 * Another holder of the density local: LOCAL is CompositionLocals.DENSITY.
 */
public final class LocalDensity {
    public static final CompositionLocalKey LOCAL = CompositionLocals.DENSITY;

    private LocalDensity() {
    }
}
