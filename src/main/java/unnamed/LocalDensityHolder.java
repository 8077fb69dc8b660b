/*
 * Three names for the same density local. Because they are one object, providing or reading
 * through any of them gives the same value.
 */
package unnamed;

/**
 * Another holder of the density local: every field is CompositionLocals.DENSITY.
 */
public final class LocalDensityHolder {
    public static final CompositionLocalKey local = CompositionLocals.DENSITY;
    public static final CompositionLocalKey current = local;
    public static final CompositionLocalKey LOCAL_DENSITY = local;

    private LocalDensityHolder() {
    }
}
