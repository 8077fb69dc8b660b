/*
 * Wraps a Java Class as a ReflectClass whose equality and hash follow the wrapped class, so two
 * wrappers of one Class are equal.
 */
package unnamed;

public final class JavaClassReference implements ReflectClass {

    public final Class javaClass;

    public JavaClassReference(Class jClass) {
        this.javaClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal; otherwise CoreUtils.areEqual compares the
        // wrapped classes.
        return (obj instanceof JavaClassReference)
                && CoreUtils.areEqual(this.javaClass, ((JavaClassReference) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a note that Kotlin reflection is unavailable to the class's own text.
        StringBuilder sb = new StringBuilder();
        sb.append(this.javaClass.toString());
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
