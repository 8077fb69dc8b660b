/*
 * An immutable description of a parsed book. The constructor rejects a null title, path or chapter
 * list, stores the five primary values and points each alias field at one of them. copy$default
 * builds a changed copy, using a bit mask to choose which arguments to ignore; getChapter gives
 * bounds-checked access; and equals, hashCode and toString use only the five primary fields.
 */
package unnamed;

import java.util.List;

/**
 * A parsed book as the reader keeps it: its title, the source file it was parsed from (path,
 * length and modification time, used to tell whether the cache is stale) and its chapter list
 * (TxtChapterMeta). TxtBookParser writes it to opf.xml / opf.bin in the book's cache directory.
 * Several first-commit files read the same fields under other names; those names are kept as
 * aliases of the same values (sourcePath = filePath = bookPath = path = bookId, title = name,
 * length = fileSize, chapters = spines = content).
 */
public class BookSource {
    public final String title;
    public final String sourcePath;
    public final long length;
    public final long lastModified;
    public final List<TxtChapterMeta> chapters;

    public final String name;
    public final String filePath;
    public final String bookPath;
    public final String path;
    /** Books are cached per source path (TxtBookParser.cacheDirFor), so the path is the id. */
    public final String bookId;
    public final long fileSize;
    public final List<TxtChapterMeta> spines;
    public final List<TxtChapterMeta> content;
    /** Chapter files in the cache are always written as UTF-8. */
    public final String charsetName = "UTF-8";

    public BookSource(String title, String sourcePath, long length, long lastModified, List chapters) {
        // getClass on a null reference throws NullPointerException, so a null title, path or
        // chapter list fails here, before any field is set.
        title.getClass();
        sourcePath.getClass();
        chapters.getClass();
        this.title = title;
        this.sourcePath = sourcePath;
        this.length = length;
        this.lastModified = lastModified;
        this.chapters = chapters;
        // Every alias is assigned from a constructor argument, so aliases can never differ from
        // the primary fields.
        this.name = title;
        this.filePath = sourcePath;
        this.bookPath = sourcePath;
        this.path = sourcePath;
        this.bookId = sourcePath;
        this.fileSize = length;
        this.spines = chapters;
        this.content = chapters;
    }

    /**
     * Data-class copy: a set mask bit keeps the old value (2 path, 4 length, 8 modification time,
     * 16 chapters); the title is always kept.
     */
    public static BookSource copy$default(BookSource book, String sourcePath, long length, long lastModified,
            List chapters, int mask) {
        // Example: mask 6 sets bits 2 and 4, so the old path and length are kept while the new
        // modification time and chapters are used.
        if ((mask & 2) != 0) {
            sourcePath = book.sourcePath;
        }
        if ((mask & 4) != 0) {
            length = book.length;
        }
        if ((mask & 8) != 0) {
            lastModified = book.lastModified;
        }
        if ((mask & 16) != 0) {
            chapters = book.chapters;
        }
        // The copy goes through the constructor, so the null checks and the aliases are applied to
        // it as well.
        return new BookSource(book.title, sourcePath, length, lastModified, chapters);
    }

    public static BookSource copyWith(BookSource book, String sourcePath, long length, long lastModified,
            List chapters, int mask) {
        return copy$default(book, sourcePath, length, lastModified, chapters, mask);
    }

    /** The chapter at index, or null when the index is outside the list. */
    public final TxtChapterMeta getChapter(int index) {
        // Example: with 3 chapters, index 3 and index -1 both return null, while 0 to 2 return a
        // chapter.
        if (index < 0 || index >= this.chapters.size()) {
            return null;
        }
        return this.chapters.get(index);
    }

    public final TxtChapterMeta chapterAt(int index) {
        return getChapter(index);
    }

    /** The chapters as the search walks them, in chunks: another name for the chapter list. */
    public final List<TxtChapterMeta> getEntries() {
        return this.chapters;
    }

    public final List getChapters() {
        return this.chapters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSource)) {
            return false;
        }
        BookSource that = (BookSource) other;
        // The alias fields are left out because they always repeat these five.
        return this.title.equals(that.title) && this.sourcePath.equals(that.sourcePath)
                && this.length == that.length && this.lastModified == that.lastModified
                && this.chapters.equals(that.chapters);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal books hash alike.
        int h = this.title.hashCode() * 31 + this.sourcePath.hashCode();
        h = h * 31 + Long.hashCode(this.length);
        h = h * 31 + Long.hashCode(this.lastModified);
        return h * 31 + this.chapters.hashCode();
    }

    @Override
    public String toString() {
        // Only the primary fields are printed, so the whole chapter list appears through its own
        // toString.
        return "BookSource(title=" + this.title + ", sourcePath=" + this.sourcePath + ", length=" + this.length
                + ", lastModified=" + this.lastModified + ", chapters=" + this.chapters + ")";
    }
}
