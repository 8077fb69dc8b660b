/*
 * Two constants telling callers which intrinsic size bound to measure.
 */
package unnamed;

/** Which intrinsic size is asked for: the minimum or the maximum. */
public enum MinMax {
    Min,
    Max
}
