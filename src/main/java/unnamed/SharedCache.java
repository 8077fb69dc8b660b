package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Objects shared by key between users of the same resources (one instance per process). */
public final class SharedCache extends ConcurrentHashMap<Object, Object> {
}
