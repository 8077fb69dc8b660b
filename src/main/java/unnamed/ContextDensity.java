/*
 * Holds a fixed density and font scale for code that takes a Density; both getters return the
 * constructor's values, so 10 dp at density 2.5 is 25 pixels.
 */
package unnamed;

/** A context's density (pixels per dp) and font scale, as a Density. */
public final class ContextDensity implements Density {
    public final float density;
    public final float fontScale;

    public ContextDensity(float density, float fontScale) {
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
}
