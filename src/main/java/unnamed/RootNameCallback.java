/*
 * Forwards the reported root folder name, together with the options and the two holders it was
 * built with, to ArchiveImporter.fillTitleFromName.
 */
package unnamed;

/**
 * Told the archive's root folder name once the archive is read (variants 0 zip, 1 7z, 2 rar): when
 * folders are kept and no root group exists yet, the name becomes the root group's name
 * (ArchiveImporter.fillTitleFromName).
 */
public final class RootNameCallback implements ValueCallback3 {
    public final ReaderOptions options;
    public final ErrorHolder rootGroupId;
    public final ErrorHolder rootName;
    public final ArchiveImporter importer;
    public final int variant;

    public RootNameCallback(ReaderOptions options, ErrorHolder rootGroupId, ErrorHolder rootName, ArchiveImporter importer, int variant) {
        this.options = options;
        this.rootGroupId = rootGroupId;
        this.rootName = rootName;
        this.importer = importer;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object name) {
        // The argument must be a String or null; any other type fails the cast with a
        // ClassCastException.
        ArchiveImporter.fillTitleFromName(options, rootGroupId, rootName, (String) name);
        return Unit.INSTANCE;
    }
}
