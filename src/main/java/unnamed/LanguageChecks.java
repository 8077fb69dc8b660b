package unnamed;

/**
 * Language-level checks: f compares two values with equals, null-safe; K reports a late-set
 * property that is read before it was set.
 */
public abstract class LanguageChecks {
    public static boolean f(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void K(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
