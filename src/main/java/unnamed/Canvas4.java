/*
 * Holds mutable public layer properties that a graphics layer block writes through the setters and
 * the layer then reads back; scale and alpha start at 1, and most of the rest start at zero or
 * null.
 */
package unnamed;

/**
 * The scope a graphics layer block sets its properties in (Compose's ReusableGraphicsLayerScope):
 * scale, alpha, translation, shadow elevation, transform origin, the shape and whether the
 * content is clipped to it, the outline made from the shape, and the layer's size, layout
 * direction and density for the block to read. setValue is the alpha, setFlag and setVisible
 * the clip, under the callers' names.
 */
public class Canvas4 {
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, translationX, translationY, shadowElevation;
    /**
     * Packed origin, used until setTransformOrigin replaces it.
     */
    public long transformOrigin = 0x3f0000003f000000L;
    public Shape shape;
    public boolean clip;
    public ShapeOutline outline;
    /**
     * Packed size, read by the block and never changed by any setter here.
     */
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density;

    /**
     * One value drives both axes, so a uniform scale cannot leave scaleX and scaleY out of step.
     */
    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setValue(float alpha) {
        this.alpha = alpha;
    }

    public void setTranslationY(float y) {
        translationY = y;
    }

    public void setShadowElevation(float elevation) {
        shadowElevation = elevation;
    }

    public void setTransformOrigin(long origin) {
        transformOrigin = origin;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setFlag(boolean clip) {
        this.clip = clip;
    }

    public void setVisible(boolean clip) {
        this.clip = clip;
    }

    public void setOutline(ShapeOutline outline) {
        this.outline = outline;
    }

    /**
     * Needs density set first; e.g. 4 dp at density 2.5 gives 10 px.
     */
    public float toPx(float dp) {
        return dp * density.getDensity();
    }
}
