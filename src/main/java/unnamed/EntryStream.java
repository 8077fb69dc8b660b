/*
 * A mutable record of one archive header's fields with two flag tests; both names default to empty
 * strings.
 */
package unnamed;

/**
 * One file header of a RAR archive: flags (0x04 encrypted, 0x200 Unicode name, 0xE0 all set for
 * a directory), the Unicode name (entryName, "" when the header has none) and the legacy name,
 * sizes, CRC, method (0x30 stored) and where the packed data starts.
 */
public final class EntryStream {
    public int flags;
    public String entryName = "";
    public String fileName = "";
    public long packSize;
    public long unpSize;
    public long crc;
    public int method;
    public long dataOffset;

    /** The name to show: the legacy name (used when there is no Unicode name). */
    public String computeName() {
        return fileName;
    }

    public boolean isEncrypted() {
        // Example: flags 0x204 counts as encrypted, since bit 0x04 is set.
        return (flags & 0x04) != 0;
    }

    public boolean isDirectory() {
        // All three bits must be set: flags 0xE0 is a directory, and 0x60 is not.
        return (flags & 0xE0) == 0xE0;
    }
}
