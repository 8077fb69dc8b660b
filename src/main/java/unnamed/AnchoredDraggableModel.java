package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An anchored draggable state (Compose Material's AnchoredDraggableState, as
 * SliderStateSupplier reads it; AnchoredDraggableState.kt is the Kotlin form): g the current
 * value, h the settled value, i the target value, l the value an animation or drag is heading to
 * (null when none), j the offset (NaN until the anchors are set) and getAnchors() the anchors from value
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
            return position == null ? Float.NaN : position;
        }

        public Object closestAnchor(float offset) {
            Object closest = null;
            float best = Float.POSITIVE_INFINITY;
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
        OffsetState() {
            super(Float.NaN);
        }
    }

    public final PolicyMutableState g;
    public final PolicyMutableState h;
    public final PolicyMutableState i;
    public final PolicyMutableState l;
    public final FloatMutableState j = new OffsetState();
    private Anchors anchors = new Anchors(new LinkedHashMap<>());

    public AnchoredDraggableModel(Object initialValue) {
        this.g = new PolicyMutableState(initialValue, null);
        this.h = new PolicyMutableState(initialValue, null);
        this.i = new PolicyMutableState(initialValue, null);
        this.l = new PolicyMutableState(null, null);
    }

    public Anchors getAnchors() {
        return anchors;
    }

    /** Sets new anchors; an unknown offset moves to the current value's anchor. */
    public void updateAnchors(Anchors newAnchors) {
        this.anchors = newAnchors;
        if (Float.isNaN(j.h())) {
            float position = newAnchors.positionOf(g.getValue());
            if (!Float.isNaN(position)) {
                j.i(position);
            }
        }
    }

    public float requireOffset() {
        float offset = j.h();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }
}
