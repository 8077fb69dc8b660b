/*
 * Keeps, for one view, where its tracked nodes sit and which callbacks care about them, and
 * batches the change reports. track writes a rect and marks it; a later invalidate reports each
 * marked rect once. Rects live in a RectBuffer keyed by node identity, and callback chains live in
 * a CallbackRegistry keyed by id. A static weak map records which registry last tracked each node.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A view's rect manager: the window bounds of the layout nodes it tracks (in a RectBuffer, by
 * node), and the callbacks that want to hear when they change (by semantics id). track records
 * or moves a node's rect and flags it; invalidate reports each flagged rect to the callbacks of
 * its node's id and clears the flags. isTracked tells whether any registry tracks a node.
 */
public final class RectRegistry {
    /** The flag bits of a pending update in a rect's flag word. */
    public static final long UPDATE_FLAGS = 0x9000000000000000L;
    /**
     * This map is shared by every registry, so each access locks it; its weak keys let a collected
     * node drop out.
     */
    private static final Map<Object, RectRegistry> OWNERS = new WeakHashMap<>();

    public final CallbackRegistry callbacks = new CallbackRegistry();
    public final RectBuffer rects = new RectBuffer();
    public boolean dirty;
    private final Map<Object, Integer> indices = new IdentityHashMap<>();
    private final Map<Object, Integer> ids = new IdentityHashMap<>();

    public static boolean isTracked(Object node) {
        synchronized (OWNERS) {
            return OWNERS.containsKey(node);
        }
    }

    /** The node's start index in rects, or -1 when it is not tracked. */
    public int indexOf(Object node) {
        Integer index = indices.get(node);
        return index == null ? -1 : index;
    }

    /**
     * A new node is appended with the update flags already set. A known node keeps its slot: its
     * edges are rewritten and the flags are ORed in, so its other flag bits survive. The id is
     * rewritten in both cases, so later reports go to the newest id.
     */
    public void track(Object node, int id, int left, int top, int right, int bottom) {
        Integer index = indices.get(node);
        if (index == null) {
            indices.put(node, rects.add(left, top, right, bottom, UPDATE_FLAGS));
            synchronized (OWNERS) {
                OWNERS.put(node, this);
            }
        } else {
            long[] values = (long[]) rects.values;
            rects.set(index, left, top, right, bottom);
            values[index + 2] |= UPDATE_FLAGS;
        }
        ids.put(node, id);
        dirty = true;
    }

    public void invalidate() {
        if (!dirty) {
            return;
        }
        // dirty only says that some flag may be set; each rect's own flag word decides whether
        // that rect reports.
        dirty = false;
        long[] values = (long[]) rects.values;
        for (Map.Entry<Object, Integer> entry : indices.entrySet()) {
            int index = entry.getValue();
            if ((values[index + 2] & UPDATE_FLAGS) == 0) {
                continue;
            }
            // The flags are cleared even when no RectCallback is registered for the id, so that
            // change is never reported later.
            values[index + 2] &= ~UPDATE_FLAGS;
            Integer id = ids.get(entry.getKey());
            Object head = id == null ? null : callbacks.entries.get(id);
            if (head instanceof RectCallback) {
                ((RectCallback) head).dispatch(rects.bounds(index));
            }
        }
    }
}
