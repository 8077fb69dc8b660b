/*
 * Wraps a modifier so that its node paints its own content and then the caller's drawing.
 */
package unnamed;

/** Draws an overlay over a node's content: the content first, then the draw block (ComposeIcons.drawWithLayer). */
public final class OverlayModifiers {
    private OverlayModifiers() {
    }

    public static Modifier2 drawOverlay(Modifier modifier, Function1 onDraw) {
        return ComposeIcons.drawWithLayer(modifier, scope -> {
            ((ComposeIcons.DrawScope) scope).drawContent();
            // Runs after drawContent, so the overlay lands above the content; its result is the
            // draw block's result.
            return onDraw.invoke(scope);
        });
    }
}
