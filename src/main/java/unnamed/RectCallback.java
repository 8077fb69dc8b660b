/*
 * Links the listeners for one node id into a singly linked chain, which dispatch walks from this
 * entry to the end.
 */
package unnamed;

/**
 * A rect-change callback registered for a layout node (by semantics id) in a CallbackRegistry;
 * next links the callbacks of the same id into a chain. The listener gets the node's new bounds.
 */
public final class RectCallback {
    public final CallbackRegistry registry;
    public final int id;
    public final Object node;
    public final ValueCallback3 listener;
    public RectCallback next;

    public RectCallback(CallbackRegistry registry, int id, Object node, ValueCallback3 listener) {
        this.registry = registry;
        this.id = id;
        this.node = node;
        this.listener = listener;
    }

    /** Tells this callback and the rest of its chain the bounds of their node. */
    public void dispatch(IntBounds bounds) {
        // Listeners run in chain order and all receive the same bounds object; a listener that
        // throws stops the ones after it.
        for (RectCallback c = this; c != null; c = c.next) {
            c.listener.invoke(bounds);
        }
    }
}
