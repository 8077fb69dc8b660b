/*
 * Describes one listed file. The first three fields are always set; the rest default to zero or
 * null.
 */
package unnamed;

import java.io.File;

/**
 * A file in a listing: the file, its kind (FileEntry's n) and its name; the rest describes it
 * further (the path shown, size, modification and creation times, child count, flags, the
 * mime type and a caller's tag) and is zero or null when not known. Only FileEntry builds one,
 * giving the first three; the meaning of the others is inferred from their place alone.
 */
public class FileRecord {
    /**
     * The object is immutable, but File itself is not checked against the disk again.
     */
    public final File file;
    /**
     * Its values are defined by FileEntry and are not checked here.
     */
    public final int kind;
    public final String name;
    public final String path;
    public final long size;
    public final long modified;
    public final long created;
    public final int childCount;
    public final int flags;
    public final String mimeType;
    public final Object tag;

    public FileRecord(File file, int kind, String name, String path, long size, long modified, long created,
            int childCount, int flags, String mimeType, Object tag) {
        this.file = file;
        this.kind = kind;
        this.name = name;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.created = created;
        this.childCount = childCount;
        this.flags = flags;
        this.mimeType = mimeType;
        this.tag = tag;
    }
}
