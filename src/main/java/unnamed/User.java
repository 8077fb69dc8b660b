/*
 * Immutable shelf-entry record that its constructor fills once; every field is final and no method
 * changes it. The mask argument decides which optional fields are kept and which are stored as
 * null.
 */
package unnamed;

import java.util.Date;

/**
 * A shelf entry (book, or folder when type is "0") as the archive importer reads it. It is the
 * same record as BookRecord, under the importer's field names (id = objectID, title =
 * displayName, coverPath = cover, localPath = filePath, type = fileType, sourcePath = fromType,
 * deleted = isRemove); BookRecord is final, so it is a class of its own.
 */
public final class User {
    public final String id;
    public final String author;
    public final String coverPath;
    public final Date createDate;
    public final String title;
    public final String localPath;
    public final String fileSize;
    public final String fileSort;
    public final String type;
    public final String sourcePath;
    public final Date lastOpenDate;
    public final String parentId;
    public final long deleted;

    /** The import form of the record constructor: mask bits null out fields as in BookRecord. */
    public User(String id, String author, String coverPath, Date createDate, String title, String localPath,
            String fileSize, String fileSort, String type, String sourcePath, Date lastOpenDate, String parentId,
            int mask) {
        // Only five mask bits are read, and a set bit stores null: 4 for author, 8 for coverPath,
        // 0x80 for localPath, 0x100 for fileSize and 0x40000 for parentId. For example, mask 0x0C
        // clears author and coverPath. Every other field is stored as given, and deleted is always
        // 0.
        this.id = id;
        this.author = (mask & 4) != 0 ? null : author;
        this.coverPath = (mask & 8) != 0 ? null : coverPath;
        this.createDate = createDate;
        this.title = title;
        this.localPath = (mask & 0x80) != 0 ? null : localPath;
        this.fileSize = (mask & 0x100) != 0 ? null : fileSize;
        this.fileSort = fileSort;
        this.type = type;
        this.sourcePath = sourcePath;
        this.lastOpenDate = lastOpenDate;
        this.parentId = (mask & 0x40000) != 0 ? null : parentId;
        this.deleted = 0L;
    }
}
