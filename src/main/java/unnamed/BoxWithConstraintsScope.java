/*
 * Keeps the density and packed constraints a BoxWithConstraints content sees, and turns the
 * maximum width into dp on demand.
 */
package unnamed;

/**
 * The scope of BoxWithConstraints content: the incoming constraints, and their maximum width in
 * dp (the packed constraints' maximum width in px over the density).
 */
public final class BoxWithConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /** Infinity when the width is unbounded. */
    public float maxWidth() {
        // Integer.MAX_VALUE in the packed constraints marks an unbounded width.
        int max = Dimensions2.maxWidth(this.constraints);
        // Pixels over density: a 1080 px maximum at density 2.75 gives about 392.7 dp.
        return max == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : max / this.density.getDensity();
    }
}
