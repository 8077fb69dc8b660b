/*
 * Both holders are final and created once in the constructor, so code changes the values they hold
 * rather than replacing the holders.
 */
package unnamed;

/**
 * The scroll position of a text field (Compose's TextFieldScrollerPosition): offset holds the
 * scroll offset in px and orientation the direction the field scrolls in, both observable. Its
 * saver (PropertyMergeFunction kind 25) stores the offset and whether it is vertical; there it
 * was cast as MeasureScope, a name that stays the layout's measure scope.
 */
public final class TextFieldScrollerPosition {
    public final ObservableFloatState offset;
    public final ObservableState orientation;

    /**
     * offset is the starting scroll offset in px, and orientation is the starting direction.
     */
    public TextFieldScrollerPosition(Orientation orientation, float offset) {
        this.offset = new ObservableFloatState(offset);
        this.orientation = new ObservableState(orientation);
    }
}
