/*
 * Exposes the three ShelfUiState values as constants under another name; each is the same
 * instance, so identity comparisons match.
 */
package unnamed;

/** The shelf manager modes under the tag editor's name (ShelfUiState's values). */
public final class TagEditMode {
    public static final ShelfUiState Browse = ShelfUiState.Browse;
    public static final ShelfUiState Move = ShelfUiState.Move;
    public static final ShelfUiState EditTags = ShelfUiState.EditTags;

    private TagEditMode() {
    }
}
