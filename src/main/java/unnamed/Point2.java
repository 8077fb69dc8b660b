/*
 * Value type for an integer point, compared by both coordinates and printed as (x, y).
 */
package unnamed;

/** A point with integer coordinates (restored from a saved list of x and y). */
public final class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && ((Point2) other).x == x && ((Point2) other).y == y;
    }

    @Override
    public int hashCode() {
        // Mixes x and y so equal points hash alike; (1, 2) gives 33, as does (0, 33), and equals
        // tells them apart.
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
