package unnamed;

/**
 * A path command under its short name: a relative moveTo (starts a new subpath at the current
 * point plus (dx, dy); PathNode.RelativeMoveTo).
 */
public final class wf3 extends PathCommand {
    public final float dx;
    public final float dy;

    public wf3(float dx, float dy) {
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
        return other instanceof wf3 && Float.compare(dx, ((wf3) other).dx) == 0 && Float.compare(dy, ((wf3) other).dy) == 0;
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
