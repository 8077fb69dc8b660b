package unnamed;

import java.util.LinkedHashMap;

/**
 * A semantics configuration under its short name: g holds the properties by key (ro4); as an
 * so4 it receives them.
 */
public class SemanticsConfig implements so4 {
    public final Props g = new Props();

    @Override
    public void a(ro4 key, Object value) {
        g.put(key, value);
    }

    /** The property map; g(key) reads one property or null. */
    public static final class Props extends LinkedHashMap<Object, Object> {
        public Object g(Object key) {
            return get(key);
        }
    }
}
