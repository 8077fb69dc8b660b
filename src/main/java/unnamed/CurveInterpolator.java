/*
 * getStart and getEnd give the timing bounds, and both evaluate methods take an elapsed time in
 * nanoseconds plus the start, end and temp vectors, returning the curve's value at that time.
 */
package unnamed;

/**
 * A duration-based animation curve over vectors of floats (Compose's
 * VectorizedDurationBasedAnimationSpec): the delay before it starts and its duration, in
 * milliseconds, and the value at a time given the start and end vectors. CurveEvaluator (keyframes)
 * implements it.
 */
public interface CurveInterpolator {
    int getStart();

    int getEnd();

    FloatVector evaluate(long elapsedTimeNanos, FloatVector initialStart, FloatVector initialEnd, FloatVector temp);

    FloatVector evaluateAtTime(long elapsedTimeNanos, FloatVector initialStart, FloatVector initialEnd, FloatVector temp);
}
