/*
 * An immutable straight-line path command with value equality over its two coordinates.
 */
package unnamed;

/** A path command: a straight line to (x, y) (PathNode.LineTo; super(3) as VerticalTo: not a curve). */
public final class LineTo extends PathCommand {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return o instanceof LineTo && Float.compare(((LineTo) o).x, x) == 0 && Float.compare(((LineTo) o).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ")";
    }
}
