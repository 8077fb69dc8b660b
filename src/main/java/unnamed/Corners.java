/*
 * Static factories only: each call builds a new CornerSize with the given radius, so two calls
 * never return the same instance.
 */
package unnamed;

/** Rounded-rectangle shapes of the surfaces as CornerSize (corner radius in dp): of and rounded are the same. */
public final class Corners {
    private Corners() {
    }

    public static CornerSize of(float dp) {
        return new CornerSize(dp);
    }

    public static CornerSize rounded(float dp) {
        return new CornerSize(dp);
    }
}
