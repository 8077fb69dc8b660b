/*
 * A static-only entry point. start hands every argument unchanged to CharUtils.runShelfAction, and
 * the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

/**
 * Bulk operations on books through the shelf manager screen (another name for
 * CharUtils.runShelfAction / launchShelfManager): start opens it in mode for the target books.
 */
public final class BookOperations {
    private BookOperations() {
    }

    /**
     * mask is passed through untouched; its bits are read only by runShelfAction.
     */
    public static void start(Context context, ShelfUiState mode, Collection targetIds, String selectedShelfId, Collection selectedTags, int mask) {
        CharUtils.runShelfAction(context, mode, targetIds, selectedShelfId, selectedTags, mask);
    }
}
