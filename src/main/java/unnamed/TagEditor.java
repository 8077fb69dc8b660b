/*
 * Forwards a tag-editing launch to CharUtils.launchShelfManager unchanged, translating only the
 * mode.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * Opens the shelf manager to edit tags (or move or browse) for the given books, with the shelf
 * and tags already chosen; the same launch as CharUtils.launchShelfManager, whose defaults mask
 * it passes on (bit 4 no books, 8 no shelf, 16 no tags, 32 do not return a tag draft).
 */
public final class TagEditor {
    private TagEditor() {
    }

    public static void open(Context context, TagMode mode, Collection targetIds, String selectedShelfId,
            Collection selectedTags, int defaults) {
        // The mode is mapped by constant name, so every TagMode name must also exist in
        // ShelfUiState, or valueOf throws IllegalArgumentException.
        CharUtils.launchShelfManager(context, ShelfUiState.valueOf(mode.name()), targetIds, selectedShelfId,
                selectedTags, defaults);
    }
}
