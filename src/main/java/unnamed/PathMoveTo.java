/*
 * A move command that starts a new subpath at a fixed point, with value equality on its
 * coordinates.
 */
package unnamed;

/** A path command under another name for MoveTo (final, so not extended): starts a subpath at (x, y). */
public final class PathMoveTo extends PathCommand {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        // Flags 3 mark it as neither cubic nor quadratic.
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
        // Float.compare treats NaN as equal to NaN but 0.0 as different from -0.0, unlike ==.
        return other instanceof PathMoveTo && Float.compare(x, ((PathMoveTo) other).x) == 0
                && Float.compare(y, ((PathMoveTo) other).y) == 0;
    }

    @Override
    public int hashCode() {
        // Each coordinate's hash is combined as x * 31 + y, so swapping x and y usually changes
        // the hash.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
