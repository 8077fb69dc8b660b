/*
 * Map whose entry set is always empty. AbstractMap derives size, get, containsKey, equals and
 * hashCode from that set, so lookups miss and the map equals any empty map.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only map (Kotlin's EmptyMap): no entries; it equals any other empty map.
 * INSTANCE, instance and EMPTY are one object; EmptyMapHolder, EmptyMapImpl and EmptyMapValue
 * are other names for it and extend it; EmptyMapping and EmptyMaps hold INSTANCE.
 */
public class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap instance = INSTANCE;
    public static final EmptyMap EMPTY = INSTANCE;

    /**
     * Protected so the holder classes can subclass it; their instances are separate objects that
     * still equal this one.
     */
    protected EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.EMPTY_SET;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
