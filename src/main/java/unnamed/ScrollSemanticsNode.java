/*
 * Node that publishes a scrollable area's semantics into a scope: the viewport handler, the axis
 * range for its orientation, a scroll-by action, a scroll-to-end action when scrollable, and
 * collection info from scrollState. initState derives the range and the scroll-to-end handler from
 * the current fields, so changing isScrollable does not affect them until initState runs again.
 */
package unnamed;

public final class ScrollSemanticsNode extends KeyHostView implements PlaybackControls {
    public boolean isScrollable;
    public Orientation orientation;
    public final ScrollHandler scrollListener;
    public ScrollAxisRange scrollAxisRange;
    public Action scrollCallback;
    public ScrollHandler onScrollToEnd;
    public ScrollState scrollState;

    public ScrollSemanticsNode(Action scrollCallback, ScrollState state, Orientation orientation, boolean z) {
        this.scrollCallback = scrollCallback;
        this.scrollState = state;
        this.orientation = orientation;
        this.isScrollable = z;

        // The viewport handler is made once for the node's lifetime, unlike the range and the
        // scroll-to-end handler, which initState replaces.
        this.scrollListener = new ScrollHandler(this, 0);

        initState();
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final void attachSession(SemanticsScope scope) {
        SemanticsPropertiesKt.checkReceiver(scope);

        scope.set(SemanticsProperties.SCROLL_VIEWPORT, this.scrollListener);

        SemanticsKey key;

        // Vertical uses VERTICAL_AXIS; any other orientation uses HORIZONTAL_AXIS. A null range
        // throws after the viewport is already set.
        if (orientation == Orientation.Vertical) {
            if (scrollAxisRange == null) {
                EqualityUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }

            key = SemanticsProperties.VERTICAL_AXIS;
            DelegatedProperty property = SemanticsPropertiesKt.PROPERTY_DELEGATES[13];

            key.getClass();

            scope.set(key, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                EqualityUtils.throwUninitialized("scrollAxisRange");
                throw null;
            }

            key = SemanticsProperties.HORIZONTAL_AXIS;
            DelegatedProperty property = SemanticsPropertiesKt.PROPERTY_DELEGATES[12];

            key.getClass();

            scope.set(key, scrollAxisRange);
        }

        // Scroll-to-end is offered only if isScrollable was true when initState last ran.
        ScrollHandler handler = this.onScrollToEnd;
        if (handler != null) {
            scope.set(SemanticsActions.SCROLL_TO_END, new ActionEntry(null, handler));
        }

        // Scroll-by is always added; it wraps ScrollCallback kind 2 in ActionWrapper kind 25.
        scope.set(SemanticsActions.SCROLL_BY, new ActionEntry(null,
                new ActionWrapper(25, new ScrollCallback(this, 2))));

        CollectionInfo collectionInfo = this.scrollState.toCollectionInfo();

        DelegatedProperty collectionInfoProperty = SemanticsPropertiesKt.PROPERTY_DELEGATES[24];

        SemanticsProperties.COLLECTION_INFO.getClass();

        scope.set(SemanticsProperties.COLLECTION_INFO, collectionInfo);
    }

    public final void initState() {
        // The range's two callbacks are ScrollCallback kinds 0 and 1 bound to this node, rebuilt
        // on every call.
        this.scrollAxisRange = new ScrollAxisRange(new ScrollCallback(this, 0),
                new ScrollCallback(this, 1));

        this.onScrollToEnd = this.isScrollable ? new ScrollHandler(this, 1) : null;
    }
}
