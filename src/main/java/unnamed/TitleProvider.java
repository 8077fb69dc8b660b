/*
 * A supplier that hands every call to ArchiveImporter.uniqueTitle with its captured arguments. The
 * two holders and the created-id list are passed by reference, so any changes the call makes to
 * them carry over to later calls on the same provider.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Gives the folder an archive's entries are imported into (variants 0 zip, 1 7z, 2 rar): the
 * target folder, or, when folders are kept, the archive's root group under it, created on first
 * use with a name not yet taken (ArchiveImporter.uniqueTitle).
 */
public final class TitleProvider implements ValueSupplier, Action {
    public final ReaderOptions options;
    public final String targetPath;
    public final ErrorHolder rootGroupId;
    public final ArchiveImporter importer;
    public final ErrorHolder rootName;
    public final ArrayList createdGroupIds;
    public final int variant;

    public TitleProvider(ReaderOptions options, String targetPath, ErrorHolder rootGroupId, ArchiveImporter importer, ErrorHolder rootName, ArrayList createdGroupIds, int variant) {
        this.options = options;
        this.targetPath = targetPath;
        this.rootGroupId = rootGroupId;
        this.importer = importer;
        this.rootName = rootName;
        this.createdGroupIds = createdGroupIds;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Returns whatever uniqueTitle gives, unconverted, as the supplied value.
        return ArchiveImporter.uniqueTitle(options, targetPath, rootGroupId, importer, rootName, createdGroupIds);
    }
}
