package unnamed;

import java.util.HashMap;

/** Fonts that stay loaded for the life of the process (no eviction), by key. */
public final class PermanentCache extends HashMap<Object, Object> {
}
