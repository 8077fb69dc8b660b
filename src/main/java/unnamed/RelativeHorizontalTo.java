/*
 * Draws a horizontal line of length dx from wherever the pen is when applied: a pen at (4, 7) with
 * dx -3 ends at (1, 7). Equality uses Float.compare, which matches Float.hashCode.
 */
package unnamed;

/** A path command: a horizontal line by dx from the current point (PathNode.RelativeHorizontalTo). */
public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.lineTo(pen.x + dx, pen.y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RelativeHorizontalTo && Float.compare(((RelativeHorizontalTo) o).dx, dx) == 0;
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
