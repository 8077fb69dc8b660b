/*
 * Modifier element carrying a shape: it creates a node holding that shape and, on update, swaps
 * the shape in only when it differs, so an unchanged shape triggers no redraw.
 */
package unnamed;

final class ShapeModifierElement extends ModifierElementBase {
    public final ShapeSpec shape;

    public ShapeModifierElement(ShapeSpec shapeSpec) {
        this.shape = shapeSpec;
    }

    @Override
    public final AbstractModifierNode createNode() {
        ShapeModifierNode node = new ShapeModifierNode();
        node.shape = this.shape;
        return node;
    }

    @Override
    public final void updateNode(AbstractModifierNode eu2Var) {
        ShapeModifierNode node = (ShapeModifierNode) eu2Var;
        ShapeSpec previous = node.shape;
        ShapeSpec current = this.shape;
        // Compared with equals rather than identity, so a new but equal ShapeSpec does not
        // invalidate drawing.
        if (!current.equals(previous)) {
            node.shape = current;
            node.invalidateDraw();
        }
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShapeModifierElement) && ((ShapeModifierElement) obj).shape.equals(this.shape);
        }
        return true;
    }
}
