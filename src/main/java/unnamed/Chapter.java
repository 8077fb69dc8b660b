/*
 * Passes the meta straight to ChapterEntry and adds no fields or behaviour.
 */
package unnamed;

/**
 * A chapter of the book being read, as the reader's page state holds it (another name for
 * {@link ChapterEntry}: index, title, cache file and content range).
 */
public final class Chapter extends ChapterEntry {
    public Chapter(TxtChapterMeta meta) {
        super(meta);
    }
}
