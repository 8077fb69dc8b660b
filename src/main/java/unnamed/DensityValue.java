/*
 * Holds a fixed density and font scale and returns them through the accessors of its two
 * interfaces, with getDensity and density() both reading the same field. Equality and hash cover
 * both floats, so two instances with the same numbers can stand in for each other as keys.
 */
package unnamed;

/** A density (pixels per dp) and font scale provided as the density local's value. */
public final class DensityValue implements DensityInfo, DensityScale {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public boolean equals(Object other) {
        // Compares each float with ==, so the density and the font scale must both match exactly.
        return other instanceof DensityValue && ((DensityValue) other).density == density
                && ((DensityValue) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
