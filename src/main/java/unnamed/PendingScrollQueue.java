/*
 * Keeps at most one pending scroll, by position or by item key, and retries it until the attached
 * layout reports success. Each request takes the next id and clears the other kind. Dispatch runs
 * at once and again on every layout commit, and a request is cleared and its callback run only if
 * it is still the current one.
 */
package unnamed;

public final class PendingScrollQueue {
    public SelectableTextView layout;
    public long requestId;
    public ScrollRequest pendingScroll;
    public ItemScrollRequest pendingItem;

    // Bits in mask mark the offset and callback arguments that fall back to their defaults.
    public static void requestItemScroll(PendingScrollQueue queue, String key, int offset, Action onDone, int mask) {
        // Example: mask 0x12 sets both bits, so the offset becomes 0 and a new ImageSource
        // replaces onDone.
        int actualOffset = (mask & 2) != 0 ? 0 : offset;
        Action callback = (mask & 0x10) != 0 ? new ImageSource(16) : onDone;
        queue.pendingScroll = null;
        // The id is incremented before use, so the first request gets 1.
        queue.pendingItem = new ItemScrollRequest(queue.requestId = 1L + queue.requestId, key, actualOffset, true, callback);
        queue.dispatchPendingItemScroll();
    }

    public final void attach(SelectableTextView layout) {
        SelectableTextView current = this.layout;
        // Reattaching the same layout only retries the pending request.
        if (current == layout) {
            dispatchPendingItemScroll();
            return;
        }
        if (current != null) {
            // The old layout's commit callback is replaced, so it stops dispatching for this
            // queue.
            current.setOnLayoutCommitted$app(new ImageSource(16));
        }
        this.layout = layout;
        if (layout != null) {
            layout.setOnLayoutCommitted$app(new MethodRefAction(0, this, PendingScrollQueue.class, "dispatchPendingItemScroll",
                    "dispatchPendingItemScroll()V", 0, 9));
        }
        dispatchPendingItemScroll();
    }

    public final void dispatchPendingItemScroll() {
        final ScrollRequest pendingScroll = this.pendingScroll;
        if (pendingScroll != null) {
            if (layout == null) return;
            final int index = pendingScroll.index;
            // A false result keeps the request pending for the next commit.
            if (!layout.scrollToPosition(pendingScroll.fraction, index)) return;
            final ScrollRequest pendingScroll2 = this.pendingScroll;
            // The id check guards against a newer request stored during the scroll call; the newer
            // one then stays pending.
            if (pendingScroll2 == null || pendingScroll2.id != pendingScroll.id) return;
            this.pendingScroll = null;
            pendingScroll.onDone.invoke();
        }

        final ItemScrollRequest pendingItem = this.pendingItem;
        if (pendingItem != null) {
            final SelectableTextView layout = this.layout;
            if (layout != null) {
                final String key = pendingItem.key;
                if (layout.scrollToItem(pendingItem.offset, key, pendingItem.animated)) {
                    final ItemScrollRequest pendingItem2 = this.pendingItem;
                    if (pendingItem2 != null && pendingItem2.id == pendingItem.id) {
                        this.pendingItem = null;
                        pendingItem.onDone.invoke();
                    }
                }
            }
        }
    }

    public final void requestScroll(int index, float fraction, Action onDone) {
        pendingItem = null;
        // The fraction is clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        pendingScroll = new ScrollRequest(requestId += 1L, index, RangeUtils.coerceIn(fraction, 0.0F, 1.0F), onDone);
        dispatchPendingItemScroll();
    }
}
