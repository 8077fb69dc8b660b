/*
 * Stores three offsets and turns them into absolute points only when applied, against wherever the
 * pen is at that moment. equals and hashCode use Float.compare and Float.hashCode, so NaN equals
 * NaN and 0.0 differs from -0.0.
 */
package unnamed;

/** A path command: a cubic Bezier relative to the current point (PathNode.RelativeCurveTo). */
public final class RelativeCurveTo extends PathCommand {
    public final float dx1, dy1, dx2, dy2, dx3, dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public void applyTo(Pen pen) {
        // The start point is read once, before cubicTo moves the pen, so all three points share
        // it. For example, a pen at (10, 10) with offsets (1, 2, 3, 4, 5, 6) curves through (11,
        // 12) and (13, 14) to (15, 16).
        float x = pen.x, y = pen.y;
        pen.cubicTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo c = (RelativeCurveTo) o;
        return Float.compare(c.dx1, dx1) == 0 && Float.compare(c.dy1, dy1) == 0 && Float.compare(c.dx2, dx2) == 0
                && Float.compare(c.dy2, dy2) == 0 && Float.compare(c.dx3, dx3) == 0 && Float.compare(c.dy3, dy3) == 0;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(dx1);
        h = h * 31 + Float.hashCode(dy1);
        h = h * 31 + Float.hashCode(dx2);
        h = h * 31 + Float.hashCode(dy2);
        h = h * 31 + Float.hashCode(dx3);
        return h * 31 + Float.hashCode(dy3);
    }

    @Override
    public String toString() {
        return "RelativeCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ", dx3=" + dx3
                + ", dy3=" + dy3 + ")";
    }
}
