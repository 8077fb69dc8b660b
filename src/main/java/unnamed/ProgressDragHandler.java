/*
 * Turns presses and drags on a fast-scroll track into list jumps. invoke starts a Drag event loop,
 * whose onEvent follows one pointer from press to release. It records where the press began and
 * how far the pointer has moved in the two shared states, and calls scrollTo on each step.
 * scrollTo maps the pointer's y to an item index and launches a scroll in the captured coroutine
 * scope, so every move starts its own scroll.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The drag handler of the reader list's fast-scroll track: a press on the track (while the thumb
 * is shown) starts a drag at its y (dragStart); as the pointer moves, dragOffset follows it and
 * the list jumps to the item at the same share of the list as the pointer's share of the track
 * (the thumb's free travel is the track height less the thumb height). Scrolls run in
 * coroutineScope.
 */
public final class ProgressDragHandler implements PointerInputEventHandler {
    public final boolean showThumb;
    public final float thumbHeight;
    public final int scrollable;
    public final int itemCount;
    public final CoroutineScopeHandle coroutineScope;
    public final IntState trackHeight;
    public final MutableState dragStart;
    public final MutableState dragOffset;
    public final Object listState;

    public ProgressDragHandler(boolean showThumb, float thumbHeight, int scrollable, int itemCount, CoroutineScopeHandle coroutineScope,
            IntState trackHeight, MutableState dragStart, MutableState dragOffset, Object listState) {
        this.showThumb = showThumb;
        this.thumbHeight = thumbHeight;
        this.scrollable = scrollable;
        this.itemCount = itemCount;
        this.coroutineScope = coroutineScope;
        this.trackHeight = trackHeight;
        this.dragStart = dragStart;
        this.dragOffset = dragOffset;
        this.listState = listState;
    }

    /** Scrolls the list to the item under the thumb when its top is at y. */
    void scrollTo(float y) {
        float travel = trackHeight.getIntValue() - thumbHeight;
        // The pointer's y is taken as the thumb's centre, so half the thumb is subtracted. With a
        // 1000 px track and a 100 px thumb, travel is 900, and y = 500 gives (500 - 50) / 900 =
        // 0.5. A track no taller than the thumb gives 0.
        float fraction = travel > 0f ? (y - thumbHeight / 2f) / travel : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        // Continuing the example with scrollable 200, the index is round(0.5 * 200) = 100, but
        // never above the last item; with no items it is 0.
        int index = Math.min(Math.round(fraction * scrollable), Math.max(itemCount - 1, 0));
        CollectionLaunchHelpers.launch(coroutineScope, null, new ScrollToPageLambda(listState, index, null, 1), 3);
    }

    @Override
    public Object invoke(ScopedHandle scope, Continuation continuation) {
        return new Drag().start(scope);
    }

    private final class Drag extends PointerInputNode.EventLoop {
        /**
         * The id of the pointer being followed, or -1 while no drag runs; once a drag starts, only
         * that pointer's changes are read.
         */
        private long pointer = -1L;

        @Override
        protected void onEvent(PointerInputNode node, PointerEvent event) {
            if (!showThumb || event.changes.isEmpty()) {
                return;
            }
            // While idle, only the first change of an event is looked at. If find returns null for
            // the followed pointer, the event is ignored.
            PointerChange change = pointer >= 0 ? event.find(pointer) : (PointerChange) event.changes.get(0);
            if (change == null) {
                return;
            }
            // The low 32 bits of the packed position, read as a float, give y.
            float y = Float.intBitsToFloat((int) change.position);
            if (pointer < 0) {
                // Only a fresh press starts a drag; a pointer that was already down before this
                // event, or is not down, is ignored.
                if (!change.pressed || change.previousPressed) {
                    return;
                }
                pointer = change.id;
                dragStart.setValue(y);
                dragOffset.setValue(0.0F);
                scrollTo(y);
                change.consume();
                return;
            }
            if (change.pressed) {
                // The offset is always measured from the press, so it stays right however many
                // moves came between.
                dragOffset.setValue(y - ((Number) dragStart.getValue()).floatValue());
                scrollTo(y);
                change.consume();
                return;
            }
            // The pointer went up: the drag ends.
            pointer = -1L;
            dragOffset.setValue(0.0F);
        }
    }
}
