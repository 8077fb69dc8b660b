/*
 * A vertical line command to an absolute y, with value equality on that y.
 */
package unnamed;

/** A path command under another name for VerticalTo (final, so not extended): a vertical line to y. */
public final class PathVerticalTo extends PathCommand {
    public final float y;

    public PathVerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public void applyTo(Pen pen) {
        // Only y changes: with the pen at (3, 8), a y of 2 ends the line at (3, 2).
        pen.lineTo(pen.x, y);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare counts NaN as equal to itself and tells 0.0 apart from -0.0.
        return o instanceof PathVerticalTo && Float.compare(((PathVerticalTo) o).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "VerticalTo(y=" + y + ")";
    }
}
