/*
 * An immutable pair of a border width and a SolidColor brush, with value equality.
 */
package unnamed;

/** A border (Compose's BorderStroke): its width in dp and the solid colour brush it paints with. */
public final class BorderStroke {
    public final float width;
    public final SolidColor brush;

    public BorderStroke(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        // Width is compared with ==. The brush check calls equals on the other stroke's brush, so
        // that brush must not be null.
        return o instanceof BorderStroke && ((BorderStroke) o).width == width && ((BorderStroke) o).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + brush.hashCode();
    }
}
