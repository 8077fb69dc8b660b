package unnamed;

/** A fixed density (Compose's DensityImpl): pixels per dp and the font scale. */
public final class SimpleDensity implements DensityConversions {
    public final float a;
    public final float b;

    public SimpleDensity(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.a;
    }

    @Override
    public final float getFontScale() {
        return this.b;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SimpleDensity && Float.compare(((SimpleDensity) other).a, a) == 0 && Float.compare(((SimpleDensity) other).b, b) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + a + ", fontScale=" + b + ")";
    }
}
