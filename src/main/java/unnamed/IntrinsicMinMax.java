/*
 * Chooses, together with IntrinsicDimension, which intrinsic query IntrinsicMeasurableWrapper
 * forwards a measure to.
 */
package unnamed;

/** Whether an intrinsic query asks for the minimum or the maximum size. */
public enum IntrinsicMinMax {
    Min,
    Max
}
