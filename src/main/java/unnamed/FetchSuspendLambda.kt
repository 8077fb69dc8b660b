/*
 * Two blocking wrappers, each of which builds a FetchSuspendLambda from its arguments, runs
 * invokeSuspend once with Unit and converts what comes back. The first turns a boxed failure into
 * a failed Result and otherwise unpacks a pair into a manifest and a count. The second maps a
 * chapter's content into a TitleOverride, or returns null.
 */
package unnamed

/*
 * The blocking bodies that ChapterDeleteTask runs on Dispatchers.IO, in the forms its calls take:
 * each runs the matching kind of the compiled suspend lambda FetchSuspendLambda (Java) and hands
 * its result over: removing the short chapters of a manifest (kind 1), and loading one cached
 * chapter (kind 0).
 */

/**
 * Removes the chapters of manifest with at most maxWordCount characters (kind 1:
 * TxtBookParser.removeShortChapters, which also rewrites the cached manifest of the book). The
 * result holds the new manifest and the number of chapters removed (book is the shelf entry the
 * manifest was opened for); a failure is kept in the Result so the caller can show its message.
 */
fun FetchSuspendLambda(manifest: BookManifest, parser: TxtBookParser, book: Book, maxWordCount: Int): kotlin.Result<Pair<BookManifest, Int>> {
    val boxed = (FetchSuspendLambda(manifest, parser, book, maxWordCount, null).invokeSuspend(Unit.INSTANCE) as BoxedResult).value
    // A ResultFailureValue holds the thrown exception in a. That exception becomes the failure of
    // the returned Result instead of being thrown.
    if (boxed is ResultFailureValue) {
        return kotlin.Result.failure(boxed.a)
    }
    val removed = boxed as KotlinPair
    val source = removed.g as BookSource
    // A source that is already a BookManifest is reused as is. Any other BookSource is copied,
    // field by field, into a new manifest.
    val filtered = source as? BookManifest
        ?: BookManifest(source.title, source.sourcePath, source.length, source.lastModified, source.chapters)
    return kotlin.Result.success(Pair(filtered, removed.n as Int))
}

/**
 * Loads chapter index of manifest from the book's chapter cache (kind 0) as the reader's chapter
 * (index, title, text); null when it cannot be read.
 */
fun FetchSuspendLambda(parser: TxtBookParser, book: Book, manifest: BookManifest, index: Int): TitleOverride? {
    // A null result from invokeSuspend returns null at once, before any title lookup.
    val content = FetchSuspendLambda(parser, book, manifest, index, null).invokeSuspend(Unit.INSTANCE) as TxtChapterContent?
        ?: return null
    // A chapter with no title takes the book's name. Content with a null title in a book named X
    // becomes TitleOverride(index, X, text).
    return TitleOverride(index, content.title ?: book.name, content.text)
}
