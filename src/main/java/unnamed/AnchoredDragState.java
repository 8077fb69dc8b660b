/*
 * Keeps an anchored draggable's offset and both values in observable states. The constructor sets
 * both values to the initial one and then calls updateAnchors, which places the offset at that
 * value's anchor when it has one. A step from dragBy reads and writes offsetState and retargets
 * targetValue, while snapTo moves both values together. Outside the constructor, currentValue
 * changes only through snapTo.
 */
package unnamed;

import java.util.Iterator;

/**
 * The state of an anchored draggable (a sheet or a swipeable row): the anchors it may settle at
 * (value to offset in px), the value it settles at now (currentValue) and the one it heads for
 * (targetValue), and the live offset (NaN until anchors are set). A drag runs through dragScope:
 * dragBy(delta) gives the step that moves the offset by delta, kept between the first and the
 * last anchor, and points targetValue at the anchor closest to the new offset.
 */
public class AnchoredDragState {
    /**
     * May be null. clampToAnchors then leaves the offset unclamped, and closestValue gives null,
     * which leaves targetValue unchanged.
     */
    public AnchorMap anchors;
    public final ObservableState currentValue;
    public final ObservableState targetValue;
    public final ObservableState offsetState = new ObservableState(Float.NaN);
    /**
     * The state itself serves as the drag scope, so dragBy steps act on this same instance.
     */
    public final AnchoredDragState dragScope = this;

    public AnchoredDragState(Object initialValue, AnchorMap anchors) {
        this.currentValue = new ObservableState(initialValue);
        this.targetValue = new ObservableState(initialValue);
        updateAnchors(anchors);
    }

    public final AnchorMap getAnchors() {
        return anchors;
    }

    /** New anchors; the offset moves to the current value's anchor when it has one. */
    public final void updateAnchors(AnchorMap newAnchors) {
        this.anchors = newAnchors;
        // Null anchors keep the old offset, and so does a current value that has no anchor (a NaN
        // position).
        if (newAnchors == null) {
            return;
        }
        float position = newAnchors.positionOf(currentValue.getValue());
        if (!Float.isNaN(position)) {
            offsetState.setValue(position);
        }
    }

    public final float getOffset() {
        // Unboxes the stored Float. offsetState starts at NaN, so this returns NaN until anchors
        // or a drag set it.
        return (Float) offsetState.getValue();
    }

    /** The offset; fails while no anchors have been set. */
    public final float requireOffset() {
        float offset = getOffset();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }

    /** The step that moves the offset by delta within the anchors' range; it gives the new offset. */
    public final NewlineLambda dragBy(float delta) {
        return scope -> {
            float offset = getOffset();
            // A NaN offset counts as 0 before delta is added. Example: anchors at 0 and 500,
            // offset 480 and delta 40 give 520, which is clamped to 500.
            float next = clampToAnchors((Float.isNaN(offset) ? 0.0f : offset) + delta);
            offsetState.setValue(next);
            Object closest = closestValue(next);
            // closestValue gives null only with no anchors or an empty map, and then targetValue
            // keeps its old value.
            if (closest != null) {
                targetValue.setValue(closest);
            }
            return next;
        };
    }

    /** Settles at value: the offset jumps to its anchor and both values become it. */
    public final void snapTo(Object value) {
        // A value with no anchor, or no anchors at all, still becomes both the current and the
        // target value; only the offset stays where it was.
        float position = anchors != null ? anchors.positionOf(value) : Float.NaN;
        if (!Float.isNaN(position)) {
            offsetState.setValue(position);
        }
        currentValue.setValue(value);
        targetValue.setValue(value);
    }

    private float clampToAnchors(float offset) {
        if (anchors == null || anchors.map.isEmpty()) {
            return offset;
        }
        // The range is the smallest to the largest anchor, whatever the map order. With anchors
        // 100, 0 and 300, -20 clamps to 0 and 350 clamps to 300.
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        for (Object position : anchors.map.values()) {
            float p = ((Number) position).floatValue();
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        return Math.max(min, Math.min(max, offset));
    }

    private Object closestValue(float offset) {
        if (anchors == null) {
            return null;
        }
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        Iterator it = anchors.map.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            float distance = Math.abs(((Number) entry.getValue()).floatValue() - offset);
            // Strict less-than keeps the first entry in map order on a tie. With anchors at 0 and
            // 100 and an offset of 50, the key iterated first wins.
            if (distance < best) {
                best = distance;
                closest = entry.getKey();
            }
        }
        return closest;
    }
}
