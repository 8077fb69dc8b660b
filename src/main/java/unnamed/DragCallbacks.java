/*
 * Forwards each scroll step to the holder's drag callback, which is invoked with the boxed delta.
 */
package unnamed;

/**
 * The scope a DragStateHolder's scroll block runs in (ScrollScope): scrollBy hands the delta to
 * the holder's drag callback and returns the part it used.
 */
public final class DragCallbacks {
    public final DragStateHolder holder;

    public DragCallbacks(DragStateHolder holder) {
        this.holder = holder;
    }

    public float scrollBy(float delta) {
        // The callback must return a Number; its float value is the consumed part.
        return ((Number) holder.dragState.invoke(delta)).floatValue();
    }
}
