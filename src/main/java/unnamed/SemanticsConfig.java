package unnamed;

import java.util.LinkedHashMap;

/**
 * A semantics configuration: g holds the properties by key (SemanticsPropertyKey); as a
 * SemanticsPropertyReceiver it receives them.
 */
public class SemanticsConfig implements SemanticsPropertyReceiver {
    public final Props g = new Props();

    @Override
    public void set(SemanticsPropertyKey key, Object value) {
        g.put(key, value);
    }

    /** The property map; get(key) reads one property or null. */
    public static final class Props extends LinkedHashMap<Object, Object> {
    }
}
