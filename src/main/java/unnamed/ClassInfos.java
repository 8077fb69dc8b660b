/*
 * Wraps a Class and derives its simple name, mapping anonymous classes and empty simple names to
 * null.
 */
package unnamed;

/**
 * A class as Kotlin reflection shows it (KClass): simpleName is the class's simple name, null for
 * an anonymous or local-lambda class.
 */
public final class ClassInfos {
    public final Class<?> type;

    private ClassInfos(Class<?> type) {
        this.type = type;
    }

    /**
     * Each call makes a new wrapper, so two calls for the same class give distinct objects.
     */
    public static ClassInfos of(Class<?> type) {
        return new ClassInfos(type);
    }

    public String simpleName() {
        if (type.isAnonymousClass()) {
            return null;
        }
        String name = type.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
