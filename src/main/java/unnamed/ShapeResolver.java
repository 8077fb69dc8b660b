/*
 * Adds nothing to ShapeTokens; its constructor is private.
 */
package unnamed;

/** Another name for ShapeTokens (which it extends): resolves a shape slot to its shape. */
public final class ShapeResolver extends ShapeTokens {
    private ShapeResolver() {
    }
}
