/*
 * Moves the pen by an offset without drawing, relative to its position when applied: a pen at (2,
 * 3) with (5, -1) moves to (7, 2). Equality and hash go through Float.compare and Float.hashCode,
 * so NaN offsets still compare equal.
 */
package unnamed;

/**
 * A path command: a relative moveTo (starts a new subpath at the current
 * point plus (dx, dy); PathNode.RelativeMoveTo).
 */
public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(Pen pen) {
        pen.moveTo(pen.x + this.dx, pen.y + this.dy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RelativeMoveTo && Float.compare(dx, ((RelativeMoveTo) other).dx) == 0 && Float.compare(dy, ((RelativeMoveTo) other).dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
