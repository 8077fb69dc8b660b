/*
 * Performs one note write chosen by kind and returns Unit, with no suspension point inside.
 */
package unnamed

/**
 * The database half of AddBookmarkLambda's bookmark toggle, run on the IO dispatcher through
 * KotlinHelpers.withContext: kind 0 deletes the bookmark's note, kind 1 stores it as built (its
 * own dates kept). The write never suspends, so invoke returns its result at once.
 */
class BookmarkWriteLambda(
    val repository: BookRepository,
    val bookmark: Bookmark,
    completion: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (kind) {
            // Every kind other than 0 falls to the save branch, so 1 and any other value both
            // write the note, passing true to saveNote.
            0 -> repository.database.deleteNote(bookmark.objectId)
            else -> repository.database.saveNote(bookmark, true)
        }
        return Unit
    }
}
