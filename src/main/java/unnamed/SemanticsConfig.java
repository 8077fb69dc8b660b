/*
 * Collects the semantics properties that a receiver block sets, keeping them in the order each key
 * was first set.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A semantics configuration: props holds the properties by key (SemanticsPropertyKey); as a
 * SemanticsPropertyReceiver it receives them.
 */
public class SemanticsConfig implements SemanticsPropertyReceiver {
    public final Props props = new Props();

    @Override
    public void set(SemanticsPropertyKey key, Object value) {
        // Setting a key a second time replaces its value but keeps the key's first position, since
        // LinkedHashMap keeps insertion order.
        props.put(key, value);
    }

    /** The property map; get(key) reads one property or null. */
    public static final class Props extends LinkedHashMap<Object, Object> {
    }
}
