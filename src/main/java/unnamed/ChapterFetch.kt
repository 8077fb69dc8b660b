/*
 * Runs once as a plain two-argument function. It reads the selection's book and manifest, rewrites
 * the matching chapters under the file's lock, optionally replaces the text in the source file,
 * and then reloads the selected chapter. Any Throwable from these steps ends up as a Failure
 * inside the returned Outcome, so invoke returns rather than throws.
 */
package unnamed

/**
 * The IO body of ChapterCacheSync mode 0 (a text replace started from the reader's replace panel):
 * replaces every occurrence of pattern by replacement in each cached chapter of the selection's
 * book, and, when the reader setting asks for it, in the book's source file too. The result is an
 * Outcome of (book, the selected chapter reloaded, (chapters replaced, source file synced)), or of
 * a Failure when the cache could not be read or written.
 */
class ChapterFetch(
    private val selection: ChapterSelection,
    private val parser: TxtBookParser,
    private val cache: TxtChapterCache,
    private val pattern: String,
    private val replacement: String,
    private val settings: MutableValue,
    completion: Completion?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val outcome: Any = try {
            val book = selection.book
            val manifest = selection.manifest()
            var replaced = 0
            // Parsing and chapter writes of one file are serialized, as the other cache writers do.
            synchronized(KeyedLocks.lockFor(manifest.filePath)) {
                // Each chapter is loaded, and it is saved back only when it holds the pattern.
                // replaced counts chapters, not occurrences: a pattern found seven times across
                // chapters 2 and 5 gives 2.
                for (index in book.chapters.indices) {
                    val text = cache.loadChapter(book, index).text
                    if (text.contains(pattern)) {
                        // String.replace performs a literal replacement of every occurrence, not a
                        // regex replacement.
                        cache.saveChapter(index, manifest, text.replace(pattern, replacement))
                        replaced++
                    }
                }
            }
            // A failed source-file replace keeps the cache changes and is reported as not synced.
            val synced = (settings.value as ReaderSettings).syncSourceFile && try {
                TxtChapterCache.replaceTextInSource(manifest, pattern, replacement)
                true
            } catch (e: Exception) {
                false
            }
            // The selected chapter is read after the writes, so the result shows its replaced
            // text.
            val content = cache.loadChapter(book, selection.chapter.index)
            BookDetails(book, content, Pair2(replaced, synced))
        } catch (e: Throwable) {
            Failure(e)
        }
        return Outcome(outcome)
    }
}
