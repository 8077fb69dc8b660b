/*
 * Wraps a Java Class to stand in for a Kotlin class reference, answering names from the Java class
 * and comparing by class identity.
 */
package unnamed;

/**
 * A Kotlin class reference (KClass) over a Java class: jClass is the class; two references to the
 * same class are equal. KotlinClasses.of makes them.
 */
public final class KClassRef {
    public final Class jClass;

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public String getQualifiedName() {
        // getCanonicalName is null for anonymous and local classes, so the qualified name can be
        // null.
        return jClass.getCanonicalName();
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        // Identity comparison suffices because a loaded class has one Class object; hashCode uses
        // the same class, so equal references hash alike.
        return other instanceof KClassRef && ((KClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
