/*
 * Forwards a node to IteratorBase.invalidateDraw so that it is drawn again.
 */
package unnamed;

/** Asks for a node to be drawn again (Compose's invalidateDraw): a write on the node, so the frame redraws it (IteratorBase.invalidateDraw). */
public final class DrawInvalidator {
    private DrawInvalidator() {
    }

    public static void invalidateDraw(Object node) {
        IteratorBase.invalidateDraw(node);
    }
}
