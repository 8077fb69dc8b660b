/*
 * Modifier element whose node registers a rect-change callback with the owner's rect registry, so
 * callers of requestBringIntoView can suspend until the node's bounds next update. The first
 * request creates the shared requester and, if the node is attached, adds a RectCallback to the
 * per-id chain and flags the node's rect entry. onRectChanged completes that requester, which
 * resumes every caller awaiting it. equals is identity and hashCode is fixed, so any two instances
 * count as different elements.
 */
package unnamed;

public final class RectRequesterNode extends ModifierNodeElement {
    /**
     * Back-reference to the node made by create(); requests use it to reach the layout node.
     */
    public RectRequesterModifierNode node;
    /**
     * Shared request object. It is created lazily by the first request and completed by
     * onRectChanged.
     */
    public RequestCache requester;
    /** The job of a pending request, completed (and cleared) when the request's disposer runs. */
    public CompletableJob job;

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final KeyHostView create() {
        // The new node gets this element, which it exposes as node.element for the callback below.
        return new RectRequesterModifierNode(this);
    }

    @Override
    public final void update(KeyHostView rectAction) {
        RectRequesterModifierNode mutationNode = (RectRequesterModifierNode) rectAction;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    /**
     * The registered rect callback (ListenerEntry kind 6): the node's new bounds have arrived, so
     * the pending request completes and a later request starts a new one.
     */
    public final void onRectChanged(Object node, Object bounds) {
        RequestCache pending = this.requester;
        // Completing only an unfinished requester makes repeated rect updates harmless.
        if (pending != null && !pending.isCompleted()) {
            pending.makeCompletingOnce(Unit.INSTANCE);
        }
    }

    public final Object requestBringIntoView(ContinuationImpl continuation) {
        RequestCache requester = this.requester;
        // Only the first request registers a callback. Later calls skip straight to awaiting the
        // same requester.
        if (requester == null) {
            requester = new RequestCache(true);
            requester.initParent(null);
            this.requester = requester;
            RectRequesterModifierNode node = this.node;
            // A detached or missing node gets no callback, so its requester is only completed if
            // some other path calls onRectChanged.
            if (node != null && node.isAttached) {
                RectRequesterNode rectRequesterNode = node.element;
                ListenerEntry listener = new ListenerEntry(node, 6, rectRequesterNode);
                Gravity layoutNode = LayoutUtils.requireLayoutNode(node);
                // Callbacks are keyed by the layout node's semantics id, and several can hang off
                // one id as a chain.
                int id = layoutNode.semanticsId;
                RectRegistry rectManager = LayoutHelpers.requireOwner(layoutNode).getRectManager();
                CallbackRegistry callbacks = rectManager.callbacks;
                callbacks.getClass();
                IntMap entries = callbacks.entries;
                RectCallback callback = new RectCallback(callbacks, id, node, listener);
                Object existing = entries.get(id);
                // The first callback for an id becomes the head of its chain, so the append step
                // below is skipped.
                if (existing == null) {
                    entries.put(id, callback);
                    existing = callback;
                }
                // append the new callback to the end of the chain for this id
                RectCallback last = (RectCallback) existing;
                // Otherwise the walk goes to the tail, so earlier callbacks for the same id stay
                // first.
                if (last != callback) {
                    while (true) {
                        RectCallback next = last.next;
                        if (next == null) {
                            break;
                        }
                        last = next;
                    }
                    last.next = callback;
                }
                Gravity delegateNode = LayoutUtils.requireLayoutNode(node.node);
                // Only nodes the registry already tracks have a rect entry to flag. Their flags
                // are stored two longs past the node's index.
                if (RectRegistry.isTracked(delegateNode)) {
                    RectBuffer rects = rectManager.rects;
                    int index = rectManager.indexOf(delegateNode);
                    long[] values = (long[]) rects.values;
                    int slot = index + 2;
                    // set the update flags of this node's rect entry
                    values[slot] = values[slot] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                // Marking the registry dirty and invalidating it makes it process rects again,
                // which eventually calls the registered callback.
                rectManager.dirty = true;
                rectManager.invalidate();
                // The node keeps its registration, so the callback can be found later.
                node.registration = callback;
            }
        }
        // The suspend marker is passed up unchanged. Any other result means the wait already
        // finished, and the caller gets Unit.
        Object result = requester.await(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
