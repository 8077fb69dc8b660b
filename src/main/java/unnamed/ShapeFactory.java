/*
 * Adds nothing to Shapes; the private constructor prevents instances.
 */
package unnamed;

/** The shape factories under the name some screens call: Shapes (rounded(radius) gives a RoundedShape), which it extends. */
public final class ShapeFactory extends Shapes {
    private ShapeFactory() {
    }
}
