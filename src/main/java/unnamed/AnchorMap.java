/*
 * Wraps a raw map from values to offsets and answers offset lookups for an anchored drag state.
 */
package unnamed;

import java.util.Map;

/**
 * The anchors of an anchored draggable (a bottom sheet's positions): each value the state can
 * settle at, mapped to its offset in pixels.
 */
public final class AnchorMap {
    public final Map map;

    public AnchorMap(Map map) {
        this.map = map;
    }

    /** The offset of value's anchor, or NaN when value has none. */
    public float positionOf(Object value) {
        Object position = map.get(value);
        // A missing key and a non-numeric value both give NaN, so callers test the result with
        // Float.isNaN rather than comparing it.
        return position instanceof Number ? ((Number) position).floatValue() : Float.NaN;
    }
}
