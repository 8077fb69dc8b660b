/*
 * Adds no members; only its type differs from Shapes.
 */
package unnamed;

/** Another name for the shape factories Shapes (which it extends). */
public final class RoundedShapes extends Shapes {
    private RoundedShapes() {
    }
}
