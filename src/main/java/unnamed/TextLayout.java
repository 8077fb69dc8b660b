/*
 * Maps a text node's positions between local and window space by summing or subtracting the x and
 * y of the node and each of its ancestors. Positions are packed as two float bit patterns.
 * Validity combines a one-way disposed flag with a check that the node still has tree links or
 * size. A nested Cursors cache remembers cursor rectangles per offset until invalidateCache clears
 * it after relayout.
 */
package unnamed;

import java.util.HashMap;

/**
 * Where a laid-out text node is (its layout coordinates, as selection and the text cursor use
 * them): the node, its size (packed width << 32 | height), whether it is still valid (the node
 * is still in the tree and not dropped), and mappings between its local offsets and the window
 * (packed x, y float bits): toWindow, mapPosition (window to local) and offsetOf (a point of
 * another text layout in this one's space). cache gives the cursor rectangle for a text offset,
 * as the node's text layout computes it (source), remembered per offset until the text is laid
 * out again (invalidateCache). LayoutHandle, the selection code's name for a container's
 * coordinates, is this class (its users point here).
 */
public class TextLayout implements LayoutCoords {
    public final ComposeUiNode node;
    public final Cursors cache = new Cursors();
    /**
     * One-way: once dispose sets it, isValid and isAttached stay false.
     */
    private boolean disposed;

    public TextLayout(ComposeUiNode node) {
        this.node = node;
    }

    public boolean isValid() {
        // A disposed layout or a null node is never valid, whatever the node's fields say.
        if (disposed || node == null) {
            return false;
        }
        // A node cut from its tree has lost its parent (the root never had one).
        return node.parent != null || node.children.size() > 0 || node.width > 0 || node.height > 0;
    }

    /** The node left the composition: the layout no longer answers for it. */
    public void dispose() {
        disposed = true;
    }

    public long getSize() {
        // height is masked to 32 bits so its sign does not spill into the width half.
        return (long) node.width << 32 | (node.height & 0xFFFFFFFFL);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public long toWindow(long localOffset) {
        float x = Float.intBitsToFloat((int) (localOffset >> 32));
        float y = Float.intBitsToFloat((int) localOffset);
        // Adds the position of the node and every ancestor. For example, local (2, 3) in a node at
        // (10, 5) whose parent is at (100, 50) gives window (112, 58).
        for (ComposeUiNode n = node; n != null; n = n.parent) {
            x += n.x;
            y += n.y;
        }
        return pack(x, y);
    }

    /** A window offset in this node's local space. */
    public long mapPosition(long windowOffset) {
        float x = Float.intBitsToFloat((int) (windowOffset >> 32));
        float y = Float.intBitsToFloat((int) windowOffset);
        // The exact inverse of toWindow, with the same ancestor walk but subtracting.
        for (ComposeUiNode n = node; n != null; n = n.parent) {
            x -= n.x;
            y -= n.y;
        }
        return pack(x, y);
    }

    /** Where offset, local to source, lies in this layout's local space. */
    public long offsetOf(TextLayout source, long offset) {
        // Goes through window space, so the two layouts need not share a parent.
        return mapPosition(source.toWindow(offset));
    }

    /** Whether the node is still laid out in the tree (LayoutHandle's name for isValid). */
    public boolean isAttached() {
        return isValid();
    }

    /** offsetOf under the name the selection code uses (LayoutCoordinates.localPositionOf). */
    public long localPositionOf(TextLayout source, long offset) {
        return offsetOf(source, offset);
    }

    @Override
    public TextLayout getTextLayout() {
        return this;
    }

    /** The text was laid out again: cursor rectangles are computed anew. */
    public void invalidateCache() {
        cache.clear();
    }

    /** The cursor rectangles by text offset. */
    public static final class Cursors {
        /** Computes the cursor rectangle (an UpdateInfo) for an offset (Integer). */
        public ValueCallback3 source;
        /**
         * Keyed by text offset; filled lazily by get.
         */
        private final HashMap<Integer, UpdateInfo> rects = new HashMap<>();

        public UpdateInfo get(int offset) {
            UpdateInfo rect = rects.get(offset);
            if (rect == null) {
                // With no source, EMPTY is returned but not stored, so a source set later still
                // computes that offset. A result that is not an UpdateInfo is stored as EMPTY.
                Object computed = source != null ? source.invoke(offset) : null;
                rect = computed instanceof UpdateInfo ? (UpdateInfo) computed : UpdateInfo.EMPTY;
                if (source != null) {
                    rects.put(offset, rect);
                }
            }
            return rect;
        }

        public void clear() {
            rects.clear();
        }
    }
}
