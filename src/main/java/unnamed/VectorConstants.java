/*
 * Adds nothing to PathDefaults; the private constructor prevents instances.
 */
package unnamed;

/** Another name for PathDefaults (which it extends): the default vector path fill type. */
public final class VectorConstants extends PathDefaults {
    private VectorConstants() {
    }
}
