/*
 * Opens a context menu at a gesture position: it runs a callback, then stores the position in the
 * menu state, and returns Unit.
 */
package unnamed;

/**
 * The gesture handler of a context-menu area (ComparisonUtil.renderStateWithFallback, variant
 * 14, Compose's ContextMenuArea): the gesture that opens the menu (a right click or long press)
 * gives its position; onOpen runs and the menu state opens at that position (a ToggleValue).
 * Inferred from the call site.
 */
public final class ScopeElementLambda implements ValueAction {
    public final Action onOpen;
    public final int variant;
    public final ContextMenuScope state;

    public ScopeElementLambda(Action onOpen, int variant, ContextMenuScope state) {
        this.onOpen = onOpen;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object position) {
        if (this.variant != 14) {
            throw new IllegalStateException("ScopeElementLambda variant " + this.variant);
        }
        // Anything other than a PointOffset or a boxed Long becomes 0L, the packed (0f, 0f).
        long offset = position instanceof PointOffset ? ((PointOffset) position).packedValue
                : position instanceof Long ? (Long) position : 0L;
        // onOpen runs before the status is written.
        this.onOpen.invoke();
        // Writes a new ToggleValue every time, so reopening at the same point still sets a new
        // object.
        this.state.status.setValue(new ToggleValue(offset));
        return Unit.INSTANCE;
    }
}
