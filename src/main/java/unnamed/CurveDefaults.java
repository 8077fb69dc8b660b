/*
 * Shared, static, zero-length arrays and one empty spline; because NO_SPLINE is tested by
 * identity, an equal but newly built empty spline would not count as the placeholder.
 */
package unnamed;

/**
 * Shared placeholders of CurveEvaluator: empty arrays for its tables before the first prepare,
 * and NO_SPLINE, an empty spline that CurveEvaluator compares by reference to mean "no spline
 * path was built".
 */
public final class CurveDefaults {
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final NodeProviderCompat NO_SPLINE = new NodeProviderCompat(EMPTY_INTS, EMPTY_FLOATS, new float[0][]);

    private CurveDefaults() {
    }
}
