/*
 * Invalidates a node's semantics by dropping any cached result first and then asking for a redraw.
 */
package unnamed;

/**
 * Asks for a node's semantics to be computed again: what was computed for the old values is
 * dropped (a label node's semanticsResult), and the node is redrawn so the host reports it.
 */
public final class SemanticsInvalidator {
    private SemanticsInvalidator() {
    }

    public static void invalidateSemantics(Object node) {
        // Only a LabelNode has its cached result cleared here; any other node just gets the
        // redraw.
        if (node instanceof LabelNode) {
            ((LabelNode) node).semanticsResult = null;
        }
        DrawInvalidator.invalidateDraw(node);
    }
}
