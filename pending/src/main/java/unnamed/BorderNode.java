package unnamed;

/**
 * The node of a border modifier (Compose's BorderModifierNode): width in dp, a solid brush and
 * the shape; its draw cache (SwitchFunction 111) builds the border draw for the node's size and
 * keeps its path and bitmap in cache.
 */
public final class BorderNode extends ModifierNodeBase {
    public float width;
    public SolidColor brush;
    public Shape shape;
    public BorderCache cache;

    public BorderNode(float width, SolidColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
