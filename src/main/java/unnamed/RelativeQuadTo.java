/*
 * Holds a control-point offset and an end-point offset and resolves both against the pen when
 * applied. Equality and hash use Float.compare and Float.hashCode, so NaN equals NaN and 0.0
 * differs from -0.0.
 */
package unnamed;

/** A path command: a quadratic Bezier relative to the current point (PathNode.RelativeQuadTo). */
public final class RelativeQuadTo extends PathCommand {
    public final float dx1, dy1, dx2, dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public void applyTo(Pen pen) {
        // Both points come from the same start, which is read before quadTo moves the pen. For
        // example, a pen at (0, 5) with (2, 0, 4, 0) gives control point (2, 5) and end point (4,
        // 5).
        float x = pen.x, y = pen.y;
        pen.quadTo(x + dx1, y + dy1, x + dx2, y + dy2);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo q = (RelativeQuadTo) o;
        return Float.compare(q.dx1, dx1) == 0 && Float.compare(q.dy1, dy1) == 0 && Float.compare(q.dx2, dx2) == 0
                && Float.compare(q.dy2, dy2) == 0;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(dx1);
        h = h * 31 + Float.hashCode(dy1);
        h = h * 31 + Float.hashCode(dx2);
        return h * 31 + Float.hashCode(dy2);
    }

    @Override
    public String toString() {
        return "RelativeQuadTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ")";
    }
}
