/*
 * Holds three strings set once in the constructor, with no parsing or checks, so values pass
 * through exactly as given.
 */
package unnamed;

/**
 * Title, author and cover path of a bundled default book, taken from its EPUB or PDF metadata
 * (all blank for other formats).
 */
public final class BookMetadata {
    public final String title;
    public final String author;
    public final String coverPath;

    public BookMetadata(String title, String author, String coverPath) {
        this.title = title;
        this.author = author;
        this.coverPath = coverPath;
    }
}
