/*
 * Keeps anchors as a parallel list of keys and array of positions. Both lookups stop at the
 * shorter of the two, so a key beyond the end of positions has no anchor.
 */
package unnamed;

import java.util.List;

/**
 * The anchors of a draggable: keys.get(i) settles at positions[i] (pixels).
 */
public final class AnchorsHolder {
    public final List<Object> keys;
    public final float[] positions;

    public AnchorsHolder(List<Object> keys, float[] positions) {
        this.keys = keys;
        this.positions = positions;
    }

    /** The position of key's anchor, or NaN when key has none. */
    public float positionOf(Object key) {
        // indexOf compares with equals and returns the first match, so a duplicate key resolves to
        // its first position.
        int index = keys.indexOf(key);
        return index >= 0 && index < positions.length ? positions[index] : Float.NaN;
    }

    /** The key whose anchor is nearest to offset, or null when there are no anchors. */
    public Object closest(float offset) {
        Object best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (int i = 0; i < keys.size() && i < positions.length; i++) {
            float distance = Math.abs(positions[i] - offset);
            // Less-or-equal lets a later anchor win a tie. Positions 0 and 100 at offset 50 give
            // the second key.
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = keys.get(i);
            }
        }
        return best;
    }
}
