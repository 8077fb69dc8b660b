/*
 * Keeps a lazy list's scroll state in public mutable fields. layoutState is the observable copy of
 * the last applied layout, and applyLayout is the one method that moves the first visible index
 * and offset along with it. canScrollForward and canScrollBackward read that layout and answer
 * false while it is null.
 */
package unnamed;

/**
 * The scroll state of a lazy list (Compose's LazyListState, as its scroll lambda reads it,
 * SwitchFunction 128): the last layout (layoutState), a pending layout of a measure not yet
 * applied, the sub-pixel scroll not yet applied (pendingScroll), whether the list runs reversed,
 * a state written to ask for a redraw, and the handle that asks for a new measure when a scroll
 * cannot be applied to the last layout.
 */
public final class LazyListScroll {
    public final ObservableState layoutState;
    public final ObservableState redrawTrigger = new ObservableState(Unit.INSTANCE);
    public ListLayout pendingLayout;
    public float pendingScroll;
    public boolean reversed;
    public LayoutNodeHandle remeasurement;
    /** Told the scrolled distance and the layout after each scroll, when set. */
    public Function2 onScrolled;
    public int firstVisibleIndex;
    public int firstVisibleOffset;

    public LazyListScroll(ListLayout initial) {
        this.layoutState = new ObservableState(initial);
    }

    public ListLayout currentLayout() {
        // Casts whatever layoutState holds; null until a layout is applied when the constructor
        // was given null.
        return (ListLayout) layoutState.getValue();
    }

    public boolean canScrollForward() {
        ListLayout layout = currentLayout();
        return layout != null && layout.canScrollForward;
    }

    public boolean canScrollBackward() {
        ListLayout layout = currentLayout();
        return layout != null && layout.canScrollBackward;
    }

    /** Takes layout as the list's current one (visibleItemsStayedTheSame: no item came or went). */
    public void applyLayout(ListLayout layout, boolean reversed, boolean visibleItemsStayedTheSame) {
        // Index and offset are copied from the layout before the observable write, so observers of
        // layoutState find them already updated.
        this.reversed = reversed;
        this.firstVisibleIndex = layout.firstVisibleIndex;
        this.firstVisibleOffset = layout.firstVisibleOffset;
        layoutState.setValue(layout);
    }

    public void notifyScrolled(float delta, ListLayout layout) {
        if (onScrolled != null) {
            // The float delta is boxed for the call; with no listener set nothing happens.
            onScrolled.invoke(delta, layout);
        }
    }
}
