package unnamed;

/**
 * A chapter row of a parsed book: the same record as TxtChapterMeta (index, title, cache file,
 * optional content range in a shared content file, opening text), as TxtChapterCache and the
 * chapter picker read it. key identifies the chapter in selections; it is its cache file name.
 */
public final class ChapterEntry {
    public final int index;
    public final String title;
    public final String fileName;
    public final String key;
    public final String contentFileName;
    public final long contentStart;
    public final long contentEnd;
    public final String openingText;

    public ChapterEntry(TxtChapterMeta meta) {
        this.index = meta.index;
        this.title = meta.title;
        this.fileName = meta.fileName;
        this.key = meta.fileName;
        this.contentFileName = meta.contentFileName;
        this.contentStart = meta.contentStart;
        this.contentEnd = meta.contentEnd;
        this.openingText = meta.openingText;
    }
}
