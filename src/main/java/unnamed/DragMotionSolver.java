/*
 * Resolves a drag toward the controller's anchors. computeOffset clamps the candidate to an anchor
 * through MathUtil.clampTarget, falls back to the committed target when onDragValidate rejects
 * that anchor, and returns the distance from the current offset to the anchor.
 */
package unnamed;

public final class DragMotionSolver implements DragDeltaSource {

    public final TargetLimits limits;
    /** Whether deltas run against the drag (a reversed scroll or drag direction). */
    public boolean reverseDirection;
    public final ValueCallback3 source;
    public final ScrollController owner;

    public DragMotionSolver(ScrollController owner, ValueCallback3 source, TargetLimits limits) {
        this.owner = owner;
        this.source = source;
        this.limits = limits;
    }

    @Override
    public final float clampDelta(float priorDelta, float candidate) {
        return 0f;
    }

    @Override
    public final float computeOffset(float candidate) {
        ScrollController owner = this.owner;
        float currentOffset = owner.getOffset();
        Object anchor = MathUtil.clampTarget(owner.getAnchors(), currentOffset, candidate, source, limits);
        if (!owner.getOnDragValidate().invoke(anchor)) {
            anchor = owner.getCommittedTarget().getValue();
        }
        // Example: an offset of 120 and an anchor positioned at 300 give 180, and a negative
        // result means the anchor lies below the current offset.
        return owner.getAnchors().positionOf(anchor) - currentOffset;
    }
}
