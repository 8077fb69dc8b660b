/*
 * Static checks with no state.
 */
package unnamed;

/**
 * Language-level checks: areEqual compares two values with equals, null-safe;
 * throwUninitializedPropertyAccessException reports a late-set property that is read before it
 * was set.
 */
public abstract class LanguageChecks {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null against a non-null is not. Otherwise the first value's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // This always throws, so a call to it never returns normally.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
