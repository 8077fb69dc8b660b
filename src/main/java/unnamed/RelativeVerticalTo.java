/*
 * Draws a vertical line of length dy from the pen's position when applied: a pen at (3, 8) with dy
 * 2 ends at (3, 10). Equality uses Float.compare, which matches Float.hashCode.
 */
package unnamed;

/** A path command: a vertical line by dy from the current point (PathNode.RelativeVerticalTo). */
public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.lineTo(pen.x, pen.y + dy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RelativeVerticalTo && Float.compare(((RelativeVerticalTo) o).dy, dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + dy + ")";
    }
}
