/*
 * A path command that moves the pen to (x, y) without drawing. applyTo forwards the point to the
 * Pen, and two MoveTo values are equal when both coordinates match.
 */
package unnamed;

/** A path command: starts a new subpath at (x, y) (not a curve). */
public final class MoveTo extends PathCommand {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.moveTo(x, y);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode, so equal commands always hash alike.
        return other instanceof MoveTo && Float.compare(x, ((MoveTo) other).x) == 0
                && Float.compare(y, ((MoveTo) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
