/*
 * Runs as a plain function. It parses the book's file under the lock keyed on that path, checks
 * the index against the parsed chapters, and then loads the chapter from the cache directory
 * outside the lock. Any Exception is logged as a warning and turned into null, the same as the
 * out-of-range and unreadable cases.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The chapter load that AddBookmarkLambda runs on the IO dispatcher through
 * KotlinHelpers.withContext. It was called ChapterLoadLambda there, a name that ChapterLoadLambda.kt
 * keeps for the reader's page turn and re-split. It reads the book's manifest (the cached
 * one unless there is none) under the file's lock, then chapter index from the parser's cache. The
 * result is the pair (book, chapter), or null when the index is outside the book or the book
 * cannot be read; the caller then leaves its states unchanged.
 */
public final class ChapterFetchTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TxtBookParser parser;
    public final HomeBookUiModel book;
    public final int index;

    public ChapterFetchTask(TxtBookParser parser, HomeBookUiModel book, int index, Continuation completion) {
        this.parser = parser;
        this.book = book;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        try {
            BookSource source;
            synchronized (KeyedLocks.lockFor(book.filePath)) {
                source = parser.parseBook(book.filePath, book.title, false, null, null);
            }
            // A null parse, a negative index or an index at or past the chapter count all return
            // null before the cache is opened; with 12 chapters, index 12 is already out.
            if (source == null || index < 0 || index >= source.chapters.size()) {
                return null;
            }
            TxtChapterContent chapter = new TxtChapterCache(parser.cacheDirFor(book.filePath)).loadChapter(source, index);
            return chapter == null ? null : new CacheResult(source, chapter);
        } catch (Exception e) {
            android.util.Log.w("ChapterFetchTask", "chapter " + index + " of " + book.filePath + " not loaded", e);
            return null;
        }
    }
}
