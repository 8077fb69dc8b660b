/*
 * Every function here builds a fresh TxtChapterCache over the parser's cache directory for the
 * book's file path, so the functions share nothing beyond the files on disk. Editing calls
 * loadEditableChapter and then saveChapter with the changed text. A missing book, path, manifest
 * or chapter gives null, while a failed cache write comes back as a failed Result.
 */
package unnamed

import java.io.IOException

/*
 * The chapter loads and saves of the TXT reader and the chapter editor (ChapterCacheCoroutine),
 * built on the parsed-book cache: TxtBookParser finds a book's manifest and cache directory,
 * TxtChapterCache reads and writes the chapters in it.
 */

/**
 * The chapter of bookId to edit, with its source path and manifest; null when the book is not in
 * the repository, its file cannot be parsed or it has no chapter chapterIndex.
 */
fun BookRepository.loadEditableChapter(bookId: String, loader: TxtBookParser, chapterIndex: Int): ChapterEditData? {
    val book = findBook(bookId) ?: return null
    val path = book.filePath ?: return null
    val manifest = loader.parse(path, book.displayName, false, null, null) ?: return null
    // loadChapter answers a missing chapter with an empty placeholder: such an index is no chapter.
    manifest.getChapter(chapterIndex) ?: return null
    val chapter = TxtChapterCache(loader.cacheDirFor(path)).loadChapter(manifest, chapterIndex) ?: return null
    return ChapterEditData(path, manifest, chapter)
}

/**
 * Saves content as the chapter's cached text. With "sync replacements to source" on, the source
 * file is rewritten too; the result is whether that succeeded (false when it is off or failed).
 * A failure to save the cache is the failed Result.
 */
fun TxtBookParser.saveChapter(chapter: ChapterEditData, chapterIndex: Int, content: String, settings: ReaderSettings): kotlin.Result<Boolean> =
    runCatching {
        val cache = TxtChapterCache(cacheDirFor(chapter.sourcePath))
        cache.saveChapter(chapterIndex, chapter.manifest, content)
            ?: throw IllegalStateException(Strings.convert("当前章节不存在"))
        if (!settings.syncSourceFile) {
            false
        } else {
            try {
                // The sync is given the text the editor started from and the saved content. An
                // IOException here keeps the cache save and only reports false, while any other
                // exception fails the whole Result.
                cache.syncSourceFromCache(chapter.manifest, chapterIndex, chapter.chapter.text, content)
                true
            } catch (e: IOException) {
                false
            }
        }
    }

/** Whether edits and replacements are also written to the book's source file. */
val ReaderSettings.syncSourceFile: Boolean
    get() = syncReplaceToSource

/**
 * The text of chapter chapterIndex of book from its parsed cache; null when the book has no
 * cache. displayed is the chapter now shown (not read here).
 */
fun TxtBookParser.loadChapterContent(
    book: HomeBookUiModel,
    manifest: BookSource,
    chapterIndex: Int,
    @Suppress("UNUSED_PARAMETER") displayed: Any?,
): TxtChapterContent? {
    // The book's own file path comes first and the manifest's source path is the fallback; with
    // neither, there is no cache directory to read.
    val path = book.filePath ?: manifest.sourcePath ?: return null
    // A BookSource that is not already a BookManifest is copied field by field into one, because
    // the cache's loadChapter is called with a BookManifest here.
    val bookManifest = manifest as? BookManifest
        ?: BookManifest(manifest.title, manifest.sourcePath, manifest.length, manifest.lastModified, manifest.chapters)
    return TxtChapterCache(cacheDirFor(path)).loadChapter(bookManifest, chapterIndex)
}
