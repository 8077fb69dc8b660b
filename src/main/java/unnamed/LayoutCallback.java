/*
 * Posted Runnable that either defers or commits a finished layout. It first drops the result if
 * the engine's generation has moved on, then unpacks the blocks and total height from the pair.
 * During a drag or a running scroller it parks them on the view; otherwise it commits them through
 * the engine, with the variant choosing the commit flags.
 */
package unnamed;

import java.util.List;

/**
 * Commits a layout built off the main thread, on the view's thread: nothing happens when a newer
 * layout was requested since (generation differs). variant 0 is the quick pass around the
 * current line (the layout stays in progress), 1 the full pass (it ends the layout in progress).
 * While the user drags or a fling runs, the blocks wait in the view's pendingBlocks (with the
 * total height in pendingOffset) and the view commits them when the scroll ends.
 */
public final class LayoutCallback implements Runnable {
    public final int generation;
    public final LayoutEngine engine;
    public final Pair2 result;
    public final boolean resetScroll;
    public final int variant;

    public LayoutCallback(int generation, LayoutEngine engine, Pair2 result, boolean resetScroll, int variant) {
        this.generation = generation;
        this.engine = engine;
        this.result = result;
        this.resetScroll = resetScroll;
        this.variant = variant;
    }

    @Override
    public final void run() {
        // Example: a callback built for generation 4 returns here after a newer request raised the
        // engine to 5, and its blocks are discarded.
        if (engine.currentGeneration() != generation) {
            return;
        }
        List blocks = (List) result.first;
        int totalHeight = (Integer) result.second;
        SelectableTextView view = (SelectableTextView) engine;
        if (view.isDragging || !view.scroller.isFinished()) {
            view.pendingBlocks = blocks;
            view.pendingOffset = totalHeight;
            // While deferring, only a full pass (variant not 0) reports the layout as no longer in
            // progress; a quick pass leaves that state unchanged.
            if (variant != 0 && view.onLayoutInProgressChanged != null) {
                view.onLayoutInProgressChanged.invoke(Boolean.FALSE);
            }
            return;
        }
        switch (variant) {
            case 0:
                engine.commitLayout(totalHeight, blocks, false, false);
                return;
            default:
                engine.commitLayout(totalHeight, blocks, true, true);
        }
    }
}
