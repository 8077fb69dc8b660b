/*
 * Gathers a library snapshot inside runCatching, so any exception, including a failed cast of the
 * cache value to a List, becomes a failed Result instead of propagating.
 */
package unnamed

import android.content.Context

/**
 * The body RefreshBookTask runs on Dispatchers.IO, as ImportStateLoader phase 0 does it: loads the
 * book-file cache snapshot, builds the shelf items from it and, when includePayload is set, the
 * reading statistics, notes and cache size. Any failure is kept in the Result.
 */
fun RefreshSuspendLambda(repository: BookRepository, includePayload: Boolean, context: Context): kotlin.Result<LibrarySnapshot> = runCatching {
    val database = repository.database
    val fileCache = database.getFileCache()
    // Version and files come from one snapshot so the returned data matches its version number.
    val files = fileCache.value as List<*>
    // When includePayload is false, the statistics, notes and cache-size calls are not made at
    // all, and those three fields are null.
    LibrarySnapshot(
        fileCache.version,
        files,
        BookListBuilder.getOrBuildItems(files),
        if (includePayload) BookDatabase.getAllStatistics(database) else null,
        if (includePayload) database.notes else null,
        if (includePayload) ReaderHelpers.formatCacheSize(context.filesDir) else null,
    )
}
