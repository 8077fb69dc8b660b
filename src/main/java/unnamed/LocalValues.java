/*
 * Reads a local from a ProviderValues map outside composition, falling back to the local's
 * default.
 */
package unnamed;

/**
 * Reads a composition local out of a locals map outside composition: the provided value, else
 * the local's own default.
 */
public final class LocalValues {
    private LocalValues() {
    }

    public static Object read(ProviderValues values, CompositionLocal local) {
        // Uses containsKey rather than a null check, so a local provided as null stays null
        // instead of falling back. The default is requested with no composer.
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue(null);
    }
}
