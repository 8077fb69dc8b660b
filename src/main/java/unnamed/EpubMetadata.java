/*
 * An immutable holder for three strings read from an EPUB: the constructor sets each field once
 * and callers read them directly.
 */
package unnamed;

/**
 * Title, author and saved cover path read from an EPUB (EpubMetadataParser.parse). Blank values
 * mean the book does not give them.
 */
public class EpubMetadata {
    public final String title;
    public final String author;
    public final String coverPath;

    public EpubMetadata(String title, String author, String coverPath) {
        this.title = title;
        this.author = author;
        this.coverPath = coverPath;
    }
}
