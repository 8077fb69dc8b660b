/*
 * Stores the callback and the observed position holder; each invoke reads the holder's current
 * value then, not at construction, and passes it on.
 */
package unnamed;

/**
 * The long-press action of a shelf cell or row (variants 0 swipe row, 1 compact swipe row, 2 folder
 * cell, 3 book cell): hands the callback the layout coordinates the cell was last placed at (or
 * null before its first placement), so a context menu can open next to it.
 */
public final class LongPressAction implements Action {
    public final Callback1 onLongPress;
    public final MutableValue position;
    public final int variant;

    public LongPressAction(Callback1 onLongPress, MutableValue position, int variant) {
        this.onLongPress = onLongPress;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant, including unknown ones, takes the same path, so variant only records
        // which kind of cell built the action.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                onLongPress.invoke(position.getValue());
                return Unit.INSTANCE;
        }
    }
}
