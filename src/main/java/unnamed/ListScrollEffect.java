/*
 * Connects drag input to list scrolling. An instance asks its provider for the list on every
 * scroll, so it always acts on the current list. remember keeps one instance for each axis and
 * provider pair across recompositions. The static builders make the modifiers: a pointer element
 * that turns finger movement into scrollBy calls on the metrics' pager, and a clip.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The scroll effect of a lazy list (DateMapper.ItemListContent's rememberScrollEffect;
 * ScrollEffect is the library screen's launched effect): the list's axis and its item provider
 * (ItemHeaderLambda kind 1), which gives the list's current ItemMap. It moves the list by a drag
 * delta. Its statics are the list's core scroll modifiers: createScrollable (the drag scrolling
 * attached while user scrolling is on) and scrollableWithEffect (the clip to the list's bounds).
 */
public final class ListScrollEffect {
    public final boolean vertical;
    public final Action itemProvider;

    public ListScrollEffect(boolean vertical, Action itemProvider) {
        this.vertical = vertical;
        this.itemProvider = itemProvider;
    }

    /** Scrolls the provider's list by delta px; returns what it consumed (0 without a list). */
    public float scrollBy(float delta) {
        // The provider is called again on each scroll, so a replaced list is picked up. A null
        // provider, or a result that is not an ItemMap, consumes nothing.
        Object list = itemProvider == null ? null : itemProvider.invoke();
        return list instanceof ItemMap ? ((ItemMap) list).scrollBy(delta) : 0.0f;
    }

    /** The remembered effect for the axis and provider (rebuilt when either changes). */
    public static ListScrollEffect remember(boolean vertical, Action itemProvider, Composer composer) {
        // The non-short-circuit | makes both changed calls run every time, so the composer records
        // both keys even when the first has changed.
        boolean changed = composer.changed(vertical) | composer.changed(itemProvider);
        Object value = composer.rememberedValue();
        // A new effect is stored on the first composition or when either key changed; otherwise
        // the remembered one is reused.
        if (changed || value == ComposerConstants.EMPTY) {
            value = new ListScrollEffect(vertical, itemProvider);
            composer.updateRememberedValue(value);
        }
        return (ListScrollEffect) value;
    }

    /**
     * The drag scrolling of a list while user scrolling is on: a drag along the orientation moves
     * the list (moving the finger up or left scrolls forward), while the list has items
     * (metrics.isEnabled). The beyond-bounds intervals are none in this tree and are not read.
     */
    public static Modifier2 createScrollable(PagerMetrics metrics, java.util.List intervals, Orientation orientation) {
        // Only the orientation decides the axis. A new DragScroll starts with last at 0 until the
        // first ACTION_DOWN sets it.
        return new DragScroll(metrics, orientation == Orientation.Vertical);
    }

    /**
     * The list's scroll container: its content drawn inside its bounds only. The drag itself is
     * createScrollable's (attached when enabled); the fling behaviour, overscroll controller and
     * interaction source have no counterpart in this tree's pointer handling.
     */
    public static Modifier2 scrollableWithEffect(Modifier2 modifier, ItemMap itemMap, Orientation orientation,
            OverscrollController overscroll, boolean enabled, ScrollBehavior fling, EventChannelHolder source,
            ListScrollEffect effect) {
        return modifier.then(new ScrollModifiers.Clip());
    }

    /** Turns a drag along the axis into list scrolling. */
    static final class DragScroll implements Modifier.PointerElement {
        final PagerMetrics metrics;
        final boolean vertical;
        /**
         * The finger position along the axis at the previous event; each move scrolls by the
         * change since then.
         */
        private float last;

        DragScroll(PagerMetrics metrics, boolean vertical) {
            this.metrics = metrics;
            this.vertical = vertical;
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            // Only the coordinate along the axis counts, so sideways finger movement on a vertical
            // list scrolls nothing.
            float position = vertical ? y : x;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last = position;
                    // The gesture is claimed only while the list is enabled. The start position is
                    // stored either way.
                    return metrics.isEnabled();
                case MotionEvent.ACTION_MOVE:
                    if (metrics.isEnabled()) {
                        // Example: the finger moves from y 500 to y 460, so the pager scrolls by
                        // +40, forward. Moving down gives a negative delta and scrolls back.
                        metrics.pager.scrollBy(last - position);
                    }
                    // last is updated even while disabled, so enabling the list again in the
                    // middle of a drag does not jump by the whole distance.
                    last = position;
                    return true;
                default:
                    // Up, cancel and other events are consumed without scrolling.
                    return true;
            }
        }
    }
}
