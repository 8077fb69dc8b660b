/*
 * Computes scroll amounts for bring-into-view. relocationOffset and isVisible test one rectangle
 * against a container size. scrollDelta merges pending requests, from the last one backwards, into
 * the largest union that fits the viewport, then asks the scroll spec how far to move.
 */
package unnamed;

/**
 * The bring-into-view node of a scrolling container (ContentInViewNode). viewportSize is the
 * container's size (packed width << 32 | height; -1 before it is placed); requests are the
 * pending bring-into-view requests; trackingFocus keeps the focused child (focusedBounds) in view
 * while the viewport shrinks. relocationOffset is how far content must move (packed float x, y)
 * for a rectangle to be fully in view; scrollDelta is the distance the scroll spec asks for to
 * bring the pending rectangles (or the focused one) into view, along the container's orientation.
 */
public final class ContentScrollNode extends ModifierNode {
    public Orientation orientation;
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public kotlin.jvm.functions.Function0 focusedBounds;

    public long currentViewportSize() {
        return viewportSize;
    }

    public long relocationOffset(UpdateInfo rect, long containerSize, long unused) {
        boolean vertical = orientation == Orientation.Vertical;
        // Only the axis along the orientation is checked: height is the low int of containerSize
        // and width the high int.
        float distance = vertical
                ? relocationDistance(rect.top, rect.bottom, (int) containerSize)
                : relocationDistance(rect.left, rect.right, (int) (containerSize >> 32));
        float x = vertical ? 0f : distance;
        float y = vertical ? distance : 0f;
        // Packs x into the high 32 bits and y into the low 32 bits; the mask stops a negative y's
        // sign extension from overwriting x.
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** 0 when the span is inside the parent or covers it, else the move that shows its nearer edge. */
    private static float relocationDistance(float leading, float trailing, int parentSize) {
        if (leading >= 0f && trailing <= parentSize) {
            return 0f;
        }
        if (leading < 0f && trailing > parentSize) {
            return 0f;
        }
        // Picks the smaller of the two moves. For example, a span of 120..180 in a parent of 150
        // compares 120 with 30, so it returns 30.
        return Math.abs(leading) < Math.abs(trailing - parentSize) ? leading : trailing - parentSize;
    }

    /** True when the rectangle needs no scrolling to be in view (mask bits leave offset and size at their defaults). */
    public static boolean isVisible(ContentScrollNode node, UpdateInfo rect, long offset, long size, int mask) {
        // With mask bit 2 set, the size argument is ignored and the stored viewport size is used
        // instead.
        long container = (mask & 2) != 0 ? node.viewportSize : size;
        long move = node.relocationOffset(rect, container, offset);
        // The float check also accepts -0f, whose raw bits are non-zero, so a move of negative
        // zero still counts as visible.
        return move == 0L || (Float.intBitsToFloat((int) (move >> 32)) == 0f && Float.intBitsToFloat((int) move) == 0f);
    }

    public static float scrollDelta(ContentScrollNode node, ScrollSpec spec, long unused) {
        if (node.viewportSize == -1L) {
            return 0f;
        }
        UpdateInfo target = null;
        ObjectVector items = node.requests.items;
        // Grows a union from the last request backwards and stops at the first request whose union
        // would not fit along the orientation; earlier requests are not considered.
        for (int i = items.size - 1; i >= 0; i--) {
            UpdateInfo bounds = (UpdateInfo) ((ScrollRequest) items.content[i]).boundsProvider.invoke();
            // Requests whose bounds are unavailable are skipped without ending the walk.
            if (bounds == null) {
                continue;
            }
            if (target == null) {
                target = bounds;
                continue;
            }
            UpdateInfo union = new UpdateInfo(Math.min(target.left, bounds.left), Math.min(target.top, bounds.top),
                    Math.max(target.right, bounds.right), Math.max(target.bottom, bounds.bottom));
            boolean fits = node.orientation == Orientation.Vertical
                    ? union.bottom - union.top <= node.viewportHeight()
                    : union.right - union.left <= node.viewportWidth();
            if (!fits) {
                break;
            }
            target = union;
        }
        // When no request gives bounds, the focused child is the fallback, but only while focus
        // tracking is on.
        if (target == null && node.trackingFocus && node.focusedBounds != null) {
            target = (UpdateInfo) node.focusedBounds.invoke();
        }
        if (target == null) {
            return 0f;
        }
        return node.orientation == Orientation.Vertical
                ? spec.calculateScrollDistance(target.top, target.bottom - target.top, node.viewportHeight())
                : spec.calculateScrollDistance(target.left, target.right - target.left, node.viewportWidth());
    }

    private int viewportWidth() {
        return (int) (viewportSize >> 32);
    }

    private int viewportHeight() {
        return (int) viewportSize;
    }
}
