package unnamed;

/** Bounds a drag target is clamped to when the drag settles (MathUtil.clampTarget). */
public interface TargetLimits {
    /** The speed (px/s) from which a release flings to the next anchor instead of settling by position. */
    float velocityThreshold();
}
