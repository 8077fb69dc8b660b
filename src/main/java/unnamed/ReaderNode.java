/*
 * A modifier node with two sets of public fields, one for backing a draggable area and one for
 * backing pointer text selection, plus the layout coordinates it exposes as a FocusStateHolder.
 * The drag constructor and updateNode fill the drag fields, and updateNode flags a restart of
 * pointer handling through resetPending. The selection fields and coordinates are assigned from
 * outside. delegate links further nodes into the children chain.
 */
package unnamed;

/**
 * The modifier node behind two of the reader's node elements (one class for both, as the
 * elements cast their node to it).
 * As ReaderNodeElement's node (a draggable area): size is the state the drag moves, style the
 * axis, canDrag the filter of pointers that may drag, enabled whether dragging is on,
 * interactions the channel drag interactions go to, reading whether a drag starts at once
 * without waiting for the touch slop, isReading / onEmpty the callbacks at the drag's start and
 * end, content whether deltas are reversed. updateNode takes new values; when the state or the
 * direction changed (reset) the running pointer handling starts over with the next touch.
 * As NodeKey's node (text selection by pointer): session is the selection session, delayMillis
 * the long-press delay, source what the selection reads; the pointer handling is delegated to
 * dispatcher, and flingTracker (drags) and seekController (mouse-style selection) report to the
 * session. state and stateProvider are the node's layout coordinates as LazyValueProvider hands
 * them out (the current ones, or fresh ones on request), as FocusStateHolder keeps them.
 */
public class ReaderNode extends ModifierNode implements FocusStateHolder {
    public Object canDrag;
    public boolean enabled;
    public EventChannelHolder interactions;
    public ReaderMode style;
    public ReaderParams size;
    public boolean reading;
    public ContentFunction2 isReading;
    public ContentFunction2 onEmpty;
    public boolean content;
    /** Set by updateNode when the state or direction changed; the pointer handling restarts. */
    public boolean resetPending;

    public ReaderSession session;
    public long delayMillis;
    public ProviderAccessor source;
    public InputDispatcher dispatcher;
    public FlingTracker flingTracker;
    public SeekController seekController;

    public FocusState state;
    public kotlin.jvm.functions.Function0 stateProvider;

    /**
     * Returns the stored coordinates as they are, which may be null until state is assigned.
     */
    @Override
    public FocusState getState() {
        return state;
    }

    @Override
    public kotlin.jvm.functions.Function0 getStateProvider() {
        return stateProvider;
    }

    /**
     * Leaves every field at its default: null, false or 0.
     */
    public ReaderNode() {
    }

    /**
     * Sets only the four drag fields given; size, the callbacks, reading and content stay at their
     * defaults until assigned.
     */
    public ReaderNode(Object canDrag, boolean enabled, EventChannelHolder interactions, ReaderMode style) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactions = interactions;
        this.style = style;
    }

    /**
     * A restart is flagged when reset is true, enabled changed or the axis changed; a new
     * interactions channel or a new canDrag filter is taken without one.
     */
    public void updateNode(Object canDrag, boolean enabled, EventChannelHolder interactions, ReaderMode style, boolean reset) {
        boolean restart = reset;
        if (this.enabled != enabled) {
            this.enabled = enabled;
            restart = true;
        }
        if (!EqualityUtils.areEqual(this.interactions, interactions)) {
            this.interactions = interactions;
        }
        if (this.style != style) {
            this.style = style;
            restart = true;
        }
        this.canDrag = canDrag;
        // Only raised here: a later call with no change leaves an earlier pending restart in
        // place.
        if (restart) {
            resetPending = true;
        }
    }

    /** Delegates to node: it becomes the first of the nodes this one delegates to. */
    public void delegate(KeyHostView node) {
        // Delegated nodes are linked through sibling, the newest first.
        node.sibling = children;
        // For example, delegate(a) then delegate(b) leaves children = b with b.sibling = a, so a
        // walk from children meets b before a.
        children = node;
    }
}
