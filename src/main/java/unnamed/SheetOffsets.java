/*
 * Wraps a map from sheet value to offset and answers lookups over it; equality and hash follow the
 * map's contents.
 */
package unnamed;

import java.util.Map;

/**
 * The anchors of a draggable sheet: each sheet value (hidden, partially expanded, expanded) with
 * its offset from the top in pixels. get gives a value's offset (null when the sheet has no such
 * anchor); closestAnchor is the value whose offset is nearest a position.
 */
public final class SheetOffsets {
    public final Map anchors;

    public SheetOffsets(Map anchors) {
        this.anchors = anchors;
    }

    public final Object get(Object value) {
        return anchors.get(value);
    }

    public final float positionOf(Object value) {
        Object position = anchors.get(value);
        // NaN when the value has no anchor or its entry is not a Number.
        return position instanceof Number ? ((Number) position).floatValue() : Float.NaN;
    }

    /**
     * Example: anchors Hidden 800, PartiallyExpanded 400 and Expanded 0 with position 250 give
     * distances 550, 150 and 250, so the result is PartiallyExpanded. An empty map, or a NaN
     * position, returns null.
     */
    public final Object closestAnchor(float position) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Object entry : anchors.entrySet()) {
            Map.Entry anchor = (Map.Entry) entry;
            float distance = Math.abs(position - ((Number) anchor.getValue()).floatValue());
            // Because the test is <=, a tie goes to the later entry in iteration order.
            if (distance <= best) {
                best = distance;
                closest = anchor.getKey();
            }
        }
        return closest;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SheetOffsets && anchors.equals(((SheetOffsets) other).anchors);
    }

    @Override
    public int hashCode() {
        return anchors.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SheetOffsets(anchors=" + anchors + ')';
    }
}
