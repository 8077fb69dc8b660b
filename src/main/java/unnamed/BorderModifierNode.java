/*
 * Holds the mutable width, brush and shape of a border node, together with one Cache that is
 * created with the node and kept for its whole life.
 */
package unnamed;

/**
 * The node of BorderModifierElement: the border's width (dp), brush and shape. The element
 * invalidates it on each change (invalidator drops the outline cached for the last size and
 * shape, so the next draw builds it again).
 */
public final class BorderModifierNode extends ModifierNode {
    public float width;
    public Brush brush;
    public Shape shape;
    public final Cache invalidator = new Cache();

    public BorderModifierNode(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /** The outline drawn last, kept while size and shape stay the same. */
    public static final class Cache {
        public Object outline;
        /**
         * The size starts at -1 with outline null, the same state that invalidate returns the
         * cache to.
         */
        public long size = -1L;

        public void invalidate() {
            outline = null;
            size = -1L;
        }
    }
}
