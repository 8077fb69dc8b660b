/*
 * All three are plain static fields that start null; this class neither fills nor guards them, so
 * every reader must handle null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective lookups done once and kept: View's accessibility view id method and
 * android.os.SystemProperties with its getBoolean(String, boolean).
 */
public final class ReflectionCache {
    public static Method accessibilityViewIdMethod;
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
