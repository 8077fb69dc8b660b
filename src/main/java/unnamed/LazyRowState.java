/*
 * HorizontalScroll reads this offset during layout and writes it while dragging. The getter
 * accepts any Number the state holds and reads it as a float; the setter stores the float boxed.
 */
package unnamed;

/**
 * The state of a horizontal lazy list (ToastUtils.SelectionRow, laid out by LazyRows.lazyRow):
 * how far the row is scrolled, in px. It is a state, so a scroll relayouts and redraws the row.
 * ComposeRuntime.rememberDefaultTransform remembers one at the start.
 */
public final class LazyRowState {
    public final ObservableState offset;

    public LazyRowState(float initialOffset) {
        this.offset = new ObservableState(initialOffset);
    }

    public float getScrollOffset() {
        return ((Number) offset.getValue()).floatValue();
    }

    public void setScrollOffset(float value) {
        offset.setValue(value);
    }
}
