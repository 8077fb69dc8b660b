/*
 * An immutable density value whose equality and hash cover both floats.
 */
package unnamed;

/** A fixed density (Compose's DensityImpl): pixels per dp and the font scale. */
public final class SimpleDensity implements DensityConversions {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0. That matches
        // Float.hashCode, so equal instances hash alike.
        return other instanceof SimpleDensity && Float.compare(((SimpleDensity) other).density, density) == 0 && Float.compare(((SimpleDensity) other).fontScale, fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes as density times 31 plus fontScale.
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
