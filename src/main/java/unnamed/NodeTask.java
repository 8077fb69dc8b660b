/*
 * Wraps a node's content drawing as a one-argument callback for recording into its graphics layer.
 */
package unnamed;

/**
 * The block recorded into a node's graphics layer (ActionInvoker2): it draws the node's content.
 * code is the ActionInvoker2 kind plus one; every code records the content the same way.
 */
public final class NodeTask implements ValueCallback3 {
    public final NodeScope node;
    public final int code;

    public NodeTask(NodeScope node, int code) {
        this.node = node;
        this.code = code;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is not read: drawing goes through the node given at construction, and
        // the result is always UnitValue.INSTANCE.
        this.node.drawContent();
        return UnitValue.INSTANCE;
    }
}
