/*
 * Stores one immutable cubic segment as six floats and replays it onto a Pen through cubicTo in
 * the same argument order; equals, hashCode and toString make two commands with identical
 * coordinates interchangeable, for example as map keys.
 */
package unnamed;

/** A path command: a cubic Bezier to (x3, y3) with control points (x1, y1) and (x2, y2) (PathNode.CurveTo). */
public final class CurveTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // A curve (bit 1 clear) that is not quadratic (bit 2 set).
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CurveTo)) {
            return false;
        }
        CurveTo c = (CurveTo) o;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which matches Float.hashCode, so equal commands always hash alike.
        return Float.compare(c.x1, x1) == 0 && Float.compare(c.y1, y1) == 0 && Float.compare(c.x2, x2) == 0
                && Float.compare(c.y2, y2) == 0 && Float.compare(c.x3, x3) == 0 && Float.compare(c.y3, y3) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the six coordinates in field order with factor 31; for example, all six at 0f give
        // 0, since Float.hashCode(0f) is 0.
        int h = Float.hashCode(x1);
        h = h * 31 + Float.hashCode(y1);
        h = h * 31 + Float.hashCode(x2);
        h = h * 31 + Float.hashCode(y2);
        h = h * 31 + Float.hashCode(x3);
        return h * 31 + Float.hashCode(y3);
    }

    @Override
    public String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
    }
}
