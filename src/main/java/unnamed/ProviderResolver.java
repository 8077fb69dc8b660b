/*
 * Casts container to RestrictedStyleProvider, so any other StyleProvider throws
 * ClassCastException, then returns its get(type).
 */
package unnamed;

/** Resolves a component's dependency: the instance of the type from the (restricted) container. */
public final class ProviderResolver {
    private ProviderResolver() {
    }

    public static Object resolve(Class type, StyleProvider container) {
        return ((RestrictedStyleProvider) container).get(type);
    }
}
