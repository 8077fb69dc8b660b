package unnamed

/*
 * The blocking bodies that ChapterDeleteTask runs on Dispatchers.IO: the two kinds of the compiled
 * suspend lambda FetchSuspendLambda (Java), written as plain functions for the Kotlin caller:
 * removing the short chapters of a manifest (kind 1), and loading one cached chapter (kind 0).
 */

/**
 * Removes the chapters of manifest with at most maxWordCount characters (TxtBookParser.removeShortChapters,
 * which also rewrites the cached manifest of the book). The result holds the new manifest and the
 * number of chapters removed (book is the shelf entry the manifest was opened for); a failure is kept in the Result so the caller can show its message.
 */
fun FetchSuspendLambda(manifest: BookManifest, parser: TxtBookParser, book: Book, maxWordCount: Int): kotlin.Result<Pair<BookManifest, Int>> = runCatching {
    val removed = parser.removeShortChapters(manifest, maxWordCount)
    val source = removed.g as BookSource
    val filtered = source as? BookManifest
        ?: BookManifest(source.title, source.sourcePath, source.length, source.lastModified, source.chapters)
    Pair(filtered, removed.n as Int)
}

/**
 * Loads chapter index of manifest from the book's chapter cache as the reader's chapter (index,
 * title, text); null when it cannot be read.
 */
fun FetchSuspendLambda(parser: TxtBookParser, book: Book, manifest: BookManifest, index: Int): TitleOverride? = runCatching {
    val content = TxtChapterCache(parser.cacheDirFor(book.filePath)).loadChapter(manifest, index)
    TitleOverride(index, content.title ?: book.name, content.text)
}.getOrNull()
