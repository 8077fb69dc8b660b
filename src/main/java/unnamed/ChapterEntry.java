/*
 * The public constructor copies a TxtChapterMeta's fields through the protected one. Both ways of
 * building an entry therefore fill the fields the same way and leave them final.
 */
package unnamed;

/**
 * A chapter row of a parsed book: the same record as TxtChapterMeta (index, title, cache file,
 * optional content range in a shared content file, opening text), as TxtChapterCache and the
 * chapter picker read it. key identifies the chapter in selections; it is its cache file name.
 */
public class ChapterEntry {
    public final int index;
    public final String title;
    public final String fileName;
    public final String key;
    public final String contentFileName;
    public final long contentStart;
    public final long contentEnd;
    public final String openingText;

    public ChapterEntry(TxtChapterMeta meta) {
        this(meta.index, meta.title, meta.fileName, meta.contentFileName, meta.contentStart, meta.contentEnd, meta.openingText);
    }

    /** TxtChapterMeta extends this: its chapter fields live here. */
    protected ChapterEntry(int index, String title, String fileName, String contentFileName, long contentStart,
            long contentEnd, String openingText) {
        this.index = index;
        this.title = title;
        this.fileName = fileName;
        // key is not computed on its own: it is the cache file name, so two entries with the same
        // fileName share a key, and a null fileName gives a null key.
        this.key = fileName;
        this.contentFileName = contentFileName;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.openingText = openingText;
    }
}
