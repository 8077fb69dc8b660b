/*
 * deleteFile returns true only when path names an existing regular file that was deleted; a
 * directory is never removed. refreshBooks only fetches the SettingsStore instance for context and
 * passes every other argument on in the same order.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Library file actions of the cover and book editors: deleting a replaced file and reloading the
 * shelf afterwards. refreshBooks is DateFormats.reloadShelf called with the shelf
 * preferences instead of the settings store that wraps them.
 */
public final class LibraryActions {
    private LibraryActions() {
    }

    /** Deletes the file at path; a null or blank path, or a missing file, is left alone. */
    public static boolean deleteFile(String path) {
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        File file = new File(path);
        // isFile is false for a missing path or a directory, so the delete is never tried on
        // either.
        return file.isFile() && file.delete();
    }

    public static void refreshBooks(BookRepository repository, Context context, CoroutineScope2 scope,
            MutableState2 loading, MutableState2 error, MutableState2 result, MutableState2 path,
            MutableState2 shelf, ShelfSettings settings, MutableState2 folder, MutableState2 selection,
            MutableState2 sort, MutableState2 filter, MutableState2 query, MutableState2 page,
            MutableState2 expanded, boolean keepPosition) {
        // SettingsStore's instance is looked up on every call, so it is whatever getInstance
        // returns for this context.
        DateFormats.reloadShelf(repository, context, scope, loading, error, result, path, shelf,
                SettingsStore.Companion.getInstance(context), folder, selection, sort, filter, query, page,
                expanded, keepPosition);
    }
}
