/*
 * Adds pair-based builders on top of the map helpers inherited from Bits. mapOfPairs sizes its map
 * first, then fills it through putPairs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers of Kotlin's collections: capacity, toMap, getValue (another name for Bits' map
 * helpers, which it extends), plus mapOf over pairs, putAll of pairs and getOrThrow.
 */
public abstract class MapUtils extends Bits {
    public static LinkedHashMap mapOfPairs(CacheResult... pairs) {
        LinkedHashMap out = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(out, pairs);
        return out;
    }

    public static void putPairs(Map map, CacheResult[] pairs) {
        // Later pairs win: (a,1), (b,2), (a,3) gives {a=3, b=2}, and a keeps its first position.
        for (CacheResult p : pairs) map.put(p.first, p.second);
    }

    /** The value for key; a missing key is an error (getValue with a map's own default ignored). */
    public static Object getOrThrow(Object key, Map map) {
        return getValue(key, map);
    }
}
