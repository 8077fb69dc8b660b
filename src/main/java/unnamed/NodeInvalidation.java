/*
 * Forwards a node to IteratorBase.invalidate so it is measured again; the class has no instances
 * or state.
 */
package unnamed;

/**
 * Asks for a node to be measured again (Compose's invalidateMeasurement): a write on the node, so
 * the host lays the frame out again (IteratorBase.invalidate).
 */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(Object node) {
        IteratorBase.invalidate(node);
    }
}
