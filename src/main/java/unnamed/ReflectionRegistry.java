/*
 * Exposes one shared factory. getOrCreateKotlinClass wraps the given Class in a new
 * JavaClassReference on every call and caches nothing, so two calls give distinct objects.
 */
package unnamed;

/**
 * Where reflection objects come from (Kotlin's Reflection): factory is the one in use. Without
 * full reflection a reference stands for itself, so factory only makes class references.
 */
public final class ReflectionRegistry {
    public static final ReflectionRegistry factory = new ReflectionRegistry();

    private ReflectionRegistry() {
    }

    public ReflectClass getOrCreateKotlinClass(Class javaClass) {
        return new JavaClassReference(javaClass);
    }
}
