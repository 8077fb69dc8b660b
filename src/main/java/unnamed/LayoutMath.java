/*
 * Holds layout defaults and two helpers for a paged layout. rememberLayoutNode creates or restores
 * a saveable layout-node state through the composer and keeps its listener current. clampedOffset
 * turns a page index into a scroll offset that is never negative.
 */
package unnamed;

/**
 * Default layout values; defaultMeasure is the empty pager result (LayoutMetrics.EMPTY: no pages,
 * zero sizes, paddings and spacing).
 */
public abstract class LayoutMath {
    public static final LayoutSpec defaultSpec;
    public static final LayoutMetrics defaultMeasure;

    public static final LayoutNodeState rememberLayoutNode(int actionId, Action listener, Composer composer) {
        final Object[] inputs = new Object[0];
        final StateSaver saver = LayoutNodeState.SAVER;
        // Both change checks run on every call, and either one, or an empty slot, makes a new
        // factory for the current actionId and listener.
        final boolean changed = composer.changedInt(actionId) | composer.changedFloat(0.0F);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinel.EMPTY) {
            remembered = new LayoutStateFactory(actionId, listener);
            composer.updateRememberedValue(remembered);
        }
        final LayoutNodeState layoutNode = (LayoutNodeState) MathUtils.rememberSaveableArrayWith(inputs, saver, (Action) remembered, composer, 0);
        // The listener is set on each call, so the state uses the latest listener even when the
        // factory was kept.
        layoutNode.listenerState.setValue(listener);
        return layoutNode;
    }

    public static final long clampedOffset(final LayoutMetrics layoutMetrics, final int index) {
        final long itemSize = layoutMetrics.spacing + layoutMetrics.mainAxisSize;
        // With spacing 8, mainAxisSize 100, index 3, beforePadding 16 and afterPadding 0: itemSize
        // is 108 and offset is 324 - 16 + 0 - 8 = 300.
        final long offset = index * itemSize - layoutMetrics.beforePadding + layoutMetrics.afterPadding - layoutMetrics.spacing;
        // The viewport size is packed: a horizontal layout takes the upper 32 bits, a vertical one
        // the lower 32.
        final int viewportSize = (int)((layoutMetrics.orientation == Orientation.Horizontal) ? (layoutMetrics.viewportSize() >> 32) : (layoutMetrics.viewportSize() & 0xFFFFFFFFL));
        // LayoutMetrics keeps no snap position: pages snap to the start, whose position is 0.
        final int indexForOffset = viewportSize - MathUtils.coerceInInt(0, 0, viewportSize);
        final long coerced = offset - indexForOffset;
        // Any negative result becomes 0, so the offset never goes before the start.
        if (coerced < 0) {
            return 0L;
        }
        return coerced;
    }
    
    static {
        defaultSpec = new LayoutSpec(0);
        defaultMeasure = LayoutMetrics.EMPTY;
    }
}
