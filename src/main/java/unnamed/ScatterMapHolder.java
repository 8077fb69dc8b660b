/*
 * Pairs a plain map with a ScatterMap created empty alongside it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values a saveable-state registry holds: map, the restored values by key, and table, the
 * saved value maps of each live child (a ScatterMap), copied into map when saving.
 */
public final class ScatterMapHolder {
    public final Map map;
    public final ScatterMap table = new ScatterMap();

    public ScatterMapHolder(Map map) {
        // A null argument gets an empty insertion-ordered map, so map is never null.
        this.map = map != null ? map : new LinkedHashMap();
    }
}
