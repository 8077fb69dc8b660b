/*
 * Computes derived reads of an AnchoredDraggableModel on demand, using the mode fixed at
 * construction to pick which read runs. Each invoke re-reads the owner's state holders and
 * anchors, so the result reflects the owner at call time rather than at construction.
 */
package unnamed;

/**
 * One supplier class serving several reads of the owner, chosen by mode: 0 current value, 1
 * progress fraction, 2 b() itself, anything else a KotlinPair pairing b() with i.
 */
public final class SliderStateSupplier implements NoArgAction {
    public final int mode;
    public final AnchoredDraggableModel owner;

    public SliderStateSupplier(AnchoredDraggableModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                // A pending animation target takes priority over anything computed from the drag
                // offset.
                Object candidate = this.owner.animationTargetState.getValue();
                if (candidate != null) {
                    result = candidate;
                } else {
                    float offset = this.owner.offsetState.h();
                    PolicyMutableState lazyValue = this.owner.currentValueState;
                    float position;
                    // Keeps the current value when the offset or that value's anchor position is
                    // NaN, or when the offset already sits on that anchor; otherwise it snaps to
                    // the anchor nearest the offset.
                    if (Float.isNaN(offset) || Float.isNaN(position = this.owner.getAnchors().positionOf(lazyValue.getValue())) || offset == position) {
                        result = lazyValue.getValue();
                    } else {
                        candidate = this.owner.getAnchors().closestAnchor(offset);
                        // With no closest anchor, the current value is used instead.
                        if (candidate == null) {
                            candidate = lazyValue.getValue();
                        }
                        result = candidate;
                    }
                }
                return result;
            case 1:
                // Fraction of the way between the two positions, snapped to 0 or 1 near the ends
                float start = this.owner.getAnchors().positionOf(this.owner.settledValueState.getValue());
                float delta = this.owner.getAnchors().positionOf(this.owner.targetValueState.getValue()) - start;
                float distance = Math.abs(delta);
                float progress;
                // Equal or NaN positions leave no span to divide by, so progress counts as
                // complete.
                if (!Float.isNaN(distance) && distance > 1e-06F) {
                    // Example: settled at 0, target at 200 and offset 50 give 50 / 200 = 0.25; a
                    // negative delta works the same way.
                    progress = (this.owner.requireOffset() - start) / delta;
                    if (progress < 1e-06F) {
                        progress = 0.0F;
                    } else if (progress > 0.999999F) {
                        progress = 1.0F;
                    }
                } else {
                    progress = 1.0F;
                }
                return progress;
            case 2:
                return this.owner.getAnchors();
            default:
                // Anchors and target value are read in the same call and returned together as one
                // pair.
                return new KotlinPair(this.owner.getAnchors(), this.owner.targetValueState.getValue());
        }
    }

}
