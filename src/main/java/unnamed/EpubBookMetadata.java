/*
 * A subclass of EpubMetadata that adds nothing; its constructor passes title, author and cover
 * path straight through.
 */
package unnamed;

/**
 * Another name for EpubMetadata (the EPUB's title, author and cover path), as ArchiveImporter
 * reads it from BookExpansion.readMetadata. Thin subclass.
 */
public final class EpubBookMetadata extends EpubMetadata {
    public EpubBookMetadata(String title, String author, String coverPath) {
        super(title, author, coverPath);
    }
}
