/*
 * When run, resets a text view's scroll unless a newer layout generation has replaced the one the
 * task was posted for.
 */
package unnamed;

/**
 * Posted when a text view's content is laid out anew with its scroll reset: if no newer layout
 * has started since (the generation still matches), it stops any fling and scrolls back to the
 * top of the content.
 */
public final class ScrollTask implements Runnable {
    public final int generation;
    public final SelectableTextView view;

    public ScrollTask(int generation, SelectableTextView view) {
        this.generation = generation;
        this.view = view;
    }

    @Override
    public void run() {
        // A newer layout has changed layoutGeneration, so a stale task leaves that layout's scroll
        // alone.
        if (view.layoutGeneration != generation) {
            return;
        }
        // Stopping the fling first keeps the scroller from moving the view again after the reset.
        if (!view.scroller.isFinished()) {
            view.scroller.abortAnimation();
        }
        view.scrollByDelta(view.scrollOffset);
    }
}
