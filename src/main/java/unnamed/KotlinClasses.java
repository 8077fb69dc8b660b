/*
 * Wraps a Java class in a new KClassRef on every call.
 */
package unnamed;

/** Makes the Kotlin class reference of a Java class (Reflection.getOrCreateKotlinClass). */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClassRef of(Class jClass) {
        return new KClassRef(jClass);
    }
}
