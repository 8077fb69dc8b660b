/*
 * Adapts a draw call of the UI runtime to the platform Canvas that the turner's mode handler
 * paints with. invoke unwraps the scope, reads the handler at draw time and hands it the canvas. A
 * scope without a canvas, or a turner with no handler yet, draws nothing and still returns Unit.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The draw block of the paged reader's flip overlay (ToolbarContent), inferred from the call
 * site: on the overlay's canvas it draws the page turn in progress through the turner's mode
 * handler (PageModeHandler.drawMove: the page bitmaps moved or curled for the current touch or
 * animation). changeCount is the turner's change counter read when the block was made; a new
 * count makes a new block, so every change redraws the overlay.
 */
public final class PageOverlayCallback implements ValueCallback3 {
    public final int changeCount;
    public final PageTurner state;

    public PageOverlayCallback(int changeCount, PageTurner state) {
        this.changeCount = changeCount;
        this.state = state;
    }

    /** The platform canvas under a draw scope of the UI runtime, or null. */
    static Canvas canvasOf(Object scope) {
        // Checked in this order; the first match wins, and an unknown scope type gives null rather
        // than throwing.
        if (scope instanceof ComposeIcons.DrawScope) {
            return ((ComposeIcons.DrawScope) scope).canvas;
        }
        if (scope instanceof DrawScopeWrapper) {
            return ((DrawScopeWrapper) scope).getNativeCanvas();
        }
        if (scope instanceof Canvas) {
            return (Canvas) scope;
        }
        return null;
    }

    @Override
    public final Object invoke(Object scope) {
        Canvas canvas = canvasOf(scope);
        // Read on every draw, not at construction, so a handler set or replaced later is used on
        // the next frame.
        PageModeHandler handler = this.state.modeHandler;
        if (canvas != null && handler != null) {
            handler.drawMove(canvas);
        }
        return Unit.INSTANCE;
    }
}
