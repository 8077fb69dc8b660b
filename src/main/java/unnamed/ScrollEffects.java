/*
 * A click handler whose state change and callback always run together.
 */
package unnamed;

/**
 * The click action of a collapsible header's toggle button: flips the collapsed state and tells
 * the owner the new value.
 */
public final class ScrollEffects implements Action {
    public final ValueCallback3 onCollapsed;
    public final MutableState collapsed;
    public final int variant;

    public ScrollEffects(ValueCallback3 onCollapsed, MutableState collapsed, int variant) {
        this.onCollapsed = onCollapsed;
        this.collapsed = collapsed;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // A null or non-Boolean state counts as expanded, so the first click collapses. Example:
        // TRUE becomes false.
        boolean next = !Boolean.TRUE.equals(collapsed.getValue());
        collapsed.setValue(next);
        // The state is written first, so a callback that reads collapsed already sees the new
        // value.
        onCollapsed.invoke(next);
        return Unit.INSTANCE;
    }
}
