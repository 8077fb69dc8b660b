/*
 * Holds mutable layer properties that start at unit scale, along with a density and font scale
 * fixed at construction that serve DensityConversions.
 */
package unnamed;

/**
 * A graphics layer scope: the properties that a layer block sets before the
 * layer is drawn (scale x and y, transform origin), and size, the layer's size (width and height as
 * float bits, packed).
 */
public class GraphicsLayerScope implements DensityConversions {
    public long size;
    /**
     * 1 means unscaled; the setters store whatever value they are given, with no range check.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * A packed long that stays 0 until setTransformOrigin is called.
     */
    public long transformOrigin;
    private final float density;
    private final float fontScale;

    public GraphicsLayerScope(float density, float fontScale) {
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

    public final void setScaleX(float value) {
        scaleX = value;
    }

    public final void setScaleY(float value) {
        scaleY = value;
    }

    public final void setTransformOrigin(long origin) {
        transformOrigin = origin;
    }
}
