/*
 * Maps each item key to an array of per-placeable animations; lookup returns null rather than
 * throwing.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps the placement animations of lazy-list items: for each item key, one animation per
 * placeable of the item (null where none runs).
 */
public final class PlacementAnimator {
    public final HashMap animationsByKey = new HashMap();

    // The animation of placeable index of the item with this key, or null.
    public final Object getAnimation(int index, Object key) {
        Object[] animations = (Object[]) animationsByKey.get(key);
        // Unknown keys and out-of-range indexes, negative ones included, both give null.
        if (animations == null || index < 0 || index >= animations.length) {
            return null;
        }
        return animations[index];
    }
}
