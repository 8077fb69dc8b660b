package unnamed;

import java.util.HashMap;

/**
 * A hash map from key to slot entry (a node owner's entries by NodeKey), created on first use.
 */
public final class HashSlotMap extends HashMap<Object, Object> {
}
