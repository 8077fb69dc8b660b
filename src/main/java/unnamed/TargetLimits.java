package unnamed;

/** Bounds a drag target is clamped to when the drag settles (MathUtil.clampTarget). */
public interface TargetLimits {
}
