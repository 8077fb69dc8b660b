/*
 * Holds two floats fixed at construction and serves them through several density interfaces at
 * once: getDensity and density() both return the same density value, and getFontScale returns the
 * font scale. Two instances are equal when both floats match by ==.
 */
package unnamed;

/**
 * A density with a fixed font scale: what a subtree is given so that its text ignores the user's
 * font size (the density stays the host's, the font scale is pinned, usually to 1).
 */
public final class FixedDensity implements Density, DensityInfo, DensityScale, ScreenDensity, DataSource {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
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
        return other instanceof FixedDensity && ((FixedDensity) other).density == density
                && ((FixedDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        // The density's hash is multiplied by 31 and the font scale's hash added, so swapping the
        // two values gives a different hash.
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        // Density 2 with font scale 1 prints as Density(density=2.0, fontScale=1.0).
        return "Density(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
