/*
 * Runs one of several background loads chosen by variant. Only variant 7 has a body; every other
 * variant falls through and yields Unit.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Background loads of books from the repository, run through withContext. Variant 7 (BookOpener)
 * loads the book to open: the first of the repository's files that is a book (not a folder),
 * or null when there is none.
 */
class BookLoader(
    @JvmField val repository: BookDatabase,
    @JvmField val argument: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            7 -> {
                // A null file list from the repository ends the load with null.
                val files = repository.getFiles(null) ?: return null
                for (file in files) {
                    val record = file as BookRecord
                    // Records whose fileType is "0" are passed over; the first other record, in
                    // the repository's order, is returned.
                    if (record.fileType != "0") {
                        return record
                    }
                }
                return null
            }
        }
        return Unit
    }
}
