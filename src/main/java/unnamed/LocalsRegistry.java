/*
 * Exposes two CompositionLocals keys as fields that hold the very same objects, so either name
 * reads the same local.
 */
package unnamed;

/** The density and layout direction locals under the callers' names (CompositionLocals'). */
public final class LocalsRegistry {
    public static final CompositionLocalKey DensityLocal = CompositionLocals.DENSITY;
    public static final CompositionLocalKey DirectionLocal = CompositionLocals.LAYOUT_DIRECTION;

    private LocalsRegistry() {
    }
}
