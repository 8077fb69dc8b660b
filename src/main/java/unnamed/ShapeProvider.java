/*
 * Adds nothing to Shapes; no instance can be made outside the class.
 */
package unnamed;

/** Another name for the shape factories Shapes (which it extends). */
public final class ShapeProvider extends Shapes {
    private ShapeProvider() {
    }
}
