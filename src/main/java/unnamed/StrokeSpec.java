/*
 * An immutable value that pairs a stroke width with its brush and compares by value, so two specs
 * with the same width and equal brushes are equal and hash alike.
 */
package unnamed;

/**
 * A border stroke: width in dp and the brush it paints with (the same thing as BorderStroke, as
 * the text field border animates it).
 */
public final class StrokeSpec {
    public final float width;
    public final PaintBrush brush;

    public StrokeSpec(float width, PaintBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null brush match only another null brush.
        return o instanceof StrokeSpec && ((StrokeSpec) o).width == width && java.util.Objects.equals(((StrokeSpec) o).brush, brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush);
    }
}
