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

    FloatArray evaluate(long elapsedTimeNanos, FloatArray initialStart, FloatArray initialEnd, FloatArray temp);

    FloatArray evaluateAtTime(long elapsedTimeNanos, FloatArray initialStart, FloatArray initialEnd, FloatArray temp);
}
