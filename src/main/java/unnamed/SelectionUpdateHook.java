/*
 * Holds one TextFieldState reference, fixed at construction, through which the hook's users reach
 * the selection manager's state.
 */
package unnamed;

/**
 * The selection-update hook of a ReaderSession (the name SelectionUpdater is the first commit's
 * Kotlin pointer coroutine) (Compose's onSelectionUpdateCallback of the
 * selection registrar): the selection manager that applies a dragged handle's range.
 */
public final class SelectionUpdateHook {
    public final TextFieldState state;

    public SelectionUpdateHook(TextFieldState state) {
        this.state = state;
    }
}
