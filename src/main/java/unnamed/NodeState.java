/*
 * One holder type for three roles. Each role reads only its own fields, but every instance
 * allocates both a draw context and a semantics configuration.
 */
package unnamed;

/**
 * The state a node keeps for one of its roles (R8 gave them one name):
 * - a draw scope's state (Compose's CanvasDrawScope): drawContext is the shared draw context
 *   that drawing points at its canvas, density, layout direction and size; getSize reads it;
 * - a subcomposed slot of a SubcomposeLayout: the composition of its content and whether that
 *   content must be composed again before the next measure;
 * - a semantics node's state: config holds its semantics properties.
 */
public class NodeState {
    /**
     * Final and created with the state, so getSize always finds a context; its size stays 0 until
     * drawing sets it.
     */
    public final NodeCore drawContext = new NodeCore();
    public Object composition;
    public Object content;
    public boolean needsRecompose;
    public SemanticsConfiguration config = new SemanticsConfiguration();

    public NodeState() {
    }

    /** A subcompose slot for the content, composed on first measure. */
    public NodeState(Object content) {
        this.content = content;
        // Starts true so that the first measure composes the content; the no-argument constructor
        // leaves it false and content null.
        this.needsRecompose = true;
    }

    /** The size of the area being drawn (packed float bits, width high). */
    public final long getSize() {
        return drawContext.getSize();
    }
}
