/*
 * A node that overrides only the DrawingScope form also serves DrawScope callers, because that
 * default forwards to scope.drawingScope.
 */
package unnamed;

/**
 * A node that draws (Compose's DrawModifierNode), in either of the draw scopes the tree has: the
 * canvas side (DrawingScope) or the paint-carrying DrawScope, which draws through its canvas side.
 * A node that overrides neither draws just its content.
 */
public interface DrawingNode {
    default void draw(DrawingScope scope) {
        scope.drawContent();
    }

    default void draw(DrawScope scope) {
        draw(scope.drawingScope);
    }
}
