/*
 * A subclass that adds readMetadata, which turns parse's null into an exception and narrows the
 * result type.
 */
package unnamed;

import java.io.File;

/**
 * Another name for EpubMetadataParser, as ArchiveImporter uses it: reads an imported EPUB's
 * metadata and saves its cover. Thin subclass.
 */
public final class BookExpansion extends EpubMetadataParser {
    public BookExpansion(File epubFile, File workDir) {
        super(epubFile, workDir);
    }

    /** Same as parse; throws when the file is no readable EPUB, so the importer logs it. */
    public final EpubBookMetadata readMetadata(File coversDir) {
        EpubMetadata metadata = parse(coversDir);
        if (metadata == null) {
            throw new IllegalArgumentException("Not a readable EPUB: " + this.epubFile.getAbsolutePath());
        }
        // The cast expects parse to return an EpubBookMetadata; any other EpubMetadata subtype
        // throws ClassCastException here.
        return (EpubBookMetadata) metadata;
    }
}
