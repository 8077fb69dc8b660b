/*
 * Adapts a shadow call that carries a defaults mask to Shadows.shadow, and always derives clip
 * from the elevation.
 */
package unnamed;

/**
 * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with the defaults mask of the
 * compiled call: bit 2 (4) leaves clip at its default, which is "elevation > 0". Draws through
 * Shadows.
 */
public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier2 shadow(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor,
            int defaults) {
        // Clipping is on only for a positive elevation; zero, negative and NaN elevations all give
        // false.
        boolean clip = elevation > 0.0F;
        return Shadows.shadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }
}
