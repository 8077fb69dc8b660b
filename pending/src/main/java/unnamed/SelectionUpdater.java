package unnamed;

/**
 * The selection-update hook of a ReaderSession (Compose's onSelectionUpdateCallback of the
 * selection registrar): the selection manager that applies a dragged handle's range.
 */
public final class SelectionUpdater {
    public final TextFieldState state;

    public SelectionUpdater(TextFieldState state) {
        this.state = state;
    }
}
