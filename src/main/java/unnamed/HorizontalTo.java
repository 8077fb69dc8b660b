/*
 * Draws a straight segment to a new x while keeping the pen's current y, and compares commands by
 * x alone.
 */
package unnamed;

/** A path command: a horizontal line to x (not a curve). */
public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public void applyTo(Pen pen) {
        // The y value is read from the pen when the command is applied, so the segment stays level
        // at whatever height the previous command left.
        pen.lineTo(x, pen.y);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode below.
        return other instanceof HorizontalTo && Float.compare(x, ((HorizontalTo) other).x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
