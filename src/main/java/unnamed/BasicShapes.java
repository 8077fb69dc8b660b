/*
 * The private constructor allows no instances; Shapes is reached through this name.
 */
package unnamed;

/** Another name for the shape factories Shapes (which it extends). */
public final class BasicShapes extends Shapes {
    private BasicShapes() {
    }
}
