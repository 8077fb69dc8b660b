/*
 * A plain mutable holder; both fields stay unset until assigned.
 */
package unnamed;

/** What ZipArchive.readHeaders learned about an archive: its central directory. */
public final class ZipModel {
    public CentralDirectory centralDirectory;
    public long centralDirectoryOffset;
}
