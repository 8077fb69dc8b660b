/*
 * A horizontal line command whose length is relative to the pen, with value equality on dx.
 */
package unnamed;

/**
 * A path command under another name for RelativeHorizontalTo (final, so not extended): a
 * horizontal line by dx from the current point.
 */
public final class PathRelHorizontal extends PathCommand {
    public final float dx;

    public PathRelHorizontal(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public void applyTo(Pen pen) {
        // With the pen at (10, 20) and a dx of -4, the line ends at (6, 20); y is left unchanged.
        pen.lineTo(pen.x + dx, pen.y);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0.
        return o instanceof PathRelHorizontal && Float.compare(((PathRelHorizontal) o).dx, dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ")";
    }
}
