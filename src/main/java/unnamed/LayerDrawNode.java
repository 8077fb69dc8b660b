/*
 * Modifier node holding a mutable draw callback; drawBlock is not final, so it can be replaced on
 * the same node between draws.
 */
package unnamed;

/**
 * A node that draws into the graphics layer of its draw context (SwitchFunction 121): drawBlock
 * gets the context's canvas and layer.
 */
public final class LayerDrawNode extends ModifierNodeBase {
    public Function2 drawBlock;

    public LayerDrawNode(Function2 drawBlock) {
        this.drawBlock = drawBlock;
    }
}
