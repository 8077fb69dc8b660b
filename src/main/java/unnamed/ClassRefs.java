/*
 * Holds one shared raw Class constant and cannot be instantiated.
 */
package unnamed;

/** Shared class references: DEFAULT_CLASS is the class taken when none is given (Object). */
public final class ClassRefs {
    public static final Class DEFAULT_CLASS = Object.class;

    private ClassRefs() {
    }
}
