/*
 * Holds an anchored draggable's values in separate policy states and its offset in a float state
 * that starts at NaN. The anchors start empty and are replaced whole by updateAnchors, which moves
 * the offset only while it is still NaN, to the current value's anchor. After that, the offset
 * changes only when something writes offsetState. requireOffset fails until the offset has been
 * set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An anchored draggable state (Compose Material's AnchoredDraggableState, as
 * SliderStateSupplier reads it; AnchoredDraggableState.kt is the Kotlin form): currentValueState the current
 * value, settledValueState the settled value, targetValueState the target value, animationTargetState the value an animation or drag is heading to
 * (null when none), offsetState the offset (NaN until the anchors are set) and getAnchors() the anchors from value
 * to offset; requireOffset() is the offset, which must be known.
 */
public final class AnchoredDraggableModel {
    /** The anchors: each value's offset. positionOf gives a value's offset, closestAnchor the value closest to an offset. */
    public static final class Anchors {
        public final Map<Object, Float> positions;

        public Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float positionOf(Object value) {
            Float position = positions.get(value);
            // A value missing from the map gives NaN rather than null, matching the NaN convention
            // of offsetState.
            return position == null ? Float.NaN : position;
        }

        public Object closestAnchor(float offset) {
            Object closest = null;
            float best = Float.POSITIVE_INFINITY;
            // The distance is the absolute difference. On a tie, the first entry in the map's
            // iteration order wins, and an empty map gives null.
            for (Map.Entry<Object, Float> entry : positions.entrySet()) {
                float distance = Math.abs(entry.getValue() - offset);
                if (distance < best) {
                    best = distance;
                    closest = entry.getKey();
                }
            }
            return closest;
        }
    }

    /** The offset as a float state. */
    static final class OffsetState extends ObservableState implements FloatMutableState {
        /**
         * Starts at NaN, so requireOffset can tell that no anchor has placed the offset yet.
         */
        OffsetState() {
            super(Float.NaN);
        }
    }

    public final PolicyMutableState currentValueState;
    public final PolicyMutableState settledValueState;
    public final PolicyMutableState targetValueState;
    /**
     * Starts null, meaning no animation or drag target, unlike the three value states, which start
     * at initialValue.
     */
    public final PolicyMutableState animationTargetState;
    public final FloatMutableState offsetState = new OffsetState();
    /**
     * Starts as an empty map, so getAnchors never returns null before updateAnchors; closestAnchor
     * on it gives null.
     */
    private Anchors anchors = new Anchors(new LinkedHashMap<>());

    public AnchoredDraggableModel(Object initialValue) {
        this.currentValueState = new PolicyMutableState(initialValue, null);
        this.settledValueState = new PolicyMutableState(initialValue, null);
        this.targetValueState = new PolicyMutableState(initialValue, null);
        this.animationTargetState = new PolicyMutableState(null, null);
    }

    public Anchors getAnchors() {
        return anchors;
    }

    /** Sets new anchors; an unknown offset moves to the current value's anchor. */
    public void updateAnchors(Anchors newAnchors) {
        this.anchors = newAnchors;
        // Only an unset offset is moved. Once set, the offset is left alone by new anchors, even
        // if the current value's anchor has moved.
        if (Float.isNaN(offsetState.h())) {
            float position = newAnchors.positionOf(currentValueState.getValue());
            // A current value missing from the new anchors keeps the offset at NaN, so
            // requireOffset still fails.
            if (!Float.isNaN(position)) {
                offsetState.i(position);
            }
        }
    }

    public float requireOffset() {
        float offset = offsetState.h();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }
}
