/*
 * Immutable path command holding a quadratic curve's control point and end point. applyTo replays
 * it on a Pen, and equals and hashCode compare the four coordinates by value.
 */
package unnamed;

/** A path command: a quadratic curve through control point (x1, y1) to (x2, y2). */
public final class QuadTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.quadTo(x1, y1, x2, y2);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuadTo)) {
            return false;
        }
        QuadTo o = (QuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(x1, o.x1) == 0 && Float.compare(y1, o.y1) == 0 && Float.compare(x2, o.x2) == 0
                && Float.compare(y2, o.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31 in field order, so swapping x1 and x2 changes
        // the result.
        return ((Float.hashCode(x1) * 31 + Float.hashCode(y1)) * 31 + Float.hashCode(x2)) * 31 + Float.hashCode(y2);
    }

    @Override
    public String toString() {
        return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
    }
}
