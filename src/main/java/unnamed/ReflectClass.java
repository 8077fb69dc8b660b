/*
 * Implementations hand back the Java Class they stand for through getJavaClass.
 */
package unnamed;

/** A class reference (Kotlin's KClass without reflection): the Java class it stands for. */
public interface ReflectClass {
    Class getJavaClass();
}
