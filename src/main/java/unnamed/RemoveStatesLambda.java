/*
 * Builds the transfer-state update that drops entries: invoke takes the current map and returns a
 * new map without the given keys, in the surviving entries' original order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The update of the WebDAV transfer states that removes entries (variant 5): from the current
 * map, a copy without the given keys.
 */
public final class RemoveStatesLambda implements ValueCallback3 {
    public final int variant;
    public final List keys;

    public RemoveStatesLambda(int variant, List keys) {
        this.variant = variant;
        this.keys = keys;
    }

    @Override
    public Object invoke(Object current) {
        // The copy leaves the caller's current map untouched; this matters when that map is the
        // one a state holder still exposes.
        LinkedHashMap result = new LinkedHashMap((Map) current);
        for (Object key : keys) {
            // Keys that are absent are simply skipped, and duplicate keys in the list remove
            // nothing extra.
            result.remove(key);
        }
        return result;
    }
}
