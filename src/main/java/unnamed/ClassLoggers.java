/*
 * Caches loggers per Class in a concurrent map, so each class gets one logger that concurrent
 * callers share.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one ClassLogger per class, tagged with the class's simple name (at most 23 chars, the
 * Android tag limit).
 */
public final class ClassLoggers {
    private static final ConcurrentHashMap<Class<?>, ClassLogger> LOGGERS = new ConcurrentHashMap<>();

    private ClassLoggers() {
    }

    public static ClassLogger forClass(Class<?> type) {
        return LOGGERS.computeIfAbsent(type, c -> {
            String name = c.getSimpleName();
            // Example: a 30-character simple name keeps only its first 23 characters, while names
            // of 23 or fewer stay whole.
            return new ClassLogger(name.length() > 23 ? name.substring(0, 23) : name);
        });
    }
}
