/*
 * Static helpers over BookRecord that forward to BookRecord or FileNameUtils. copy and
 * copyWith$default make the same call. copyWith builds on copy: it passes the record's own
 * extraJSON and forces mask bit 2, then builds a new BookRecord only when a different, non-null
 * objectID is asked for. parseName and readProgress only delegate.
 */
package unnamed;

import java.util.Date;

/**
 * Helpers on the book row. The row itself is BookRecord (BookInfo was another name for it: its
 * users now name BookRecord and its fields); what stays here are the static helpers they call.
 */
public abstract class BookInfo {

    /** Same as BookRecord.copy: a set mask bit keeps the record's field. */
    public static BookRecord copy(BookRecord record, String extraJSON, String author, String cover, Date deleteDate,
            String displayName, String filePath, String fileSize, String fileSort, long isLock, long isReadOver,
            long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId, String progress,
            long readChapter, long readPage, String readText, String remark, long score, String tags, Date updatedAt,
            int mask) {
        // Forwards every argument as it is; what each mask bit keeps is decided inside
        // BookRecord.copy.
        return BookRecord.copy(record, extraJSON, author, cover, deleteDate, displayName, filePath, fileSize,
                fileSort, isLock, isReadOver, isRemove, isTop, lastOpenDate, netCover, parentId, progress,
                readChapter, readPage, readText, remark, score, tags, updatedAt, mask);
    }

    /** The defaults form of copy, with the same arguments and mask. */
    public static BookRecord copyWith$default(BookRecord record, String extraJSON, String author, String cover,
            Date deleteDate, String displayName, String filePath, String fileSize, String fileSort, long isLock,
            long isReadOver, long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId,
            String progress, long readChapter, long readPage, String readText, String remark, long score, String tags,
            Date updatedAt, int mask) {
        // Calls copy, not copyWith, so its first string is taken as extraJSON and never as a new
        // objectID.
        return copy(record, extraJSON, author, cover, deleteDate, displayName, filePath, fileSize, fileSort, isLock,
                isReadOver, isRemove, isTop, lastOpenDate, netCover, parentId, progress, readChapter, readPage,
                readText, remark, score, tags, updatedAt, mask);
    }

    /**
     * Like copy, but the first argument is a new objectID in the place of extraJSON: mask bit 2
     * clear takes it, set keeps the record's id; extraJSON always stays. The other bits are those of
     * copy.
     */
    public static BookRecord copyWith(BookRecord record, String objectID, String author, String cover,
            Date deleteDate, String displayName, String filePath, String fileSize, String fileSort, long isLock,
            long isReadOver, long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId,
            String progress, long readChapter, long readPage, String readText, String remark, long score, String tags,
            Date updatedAt, int mask) {
        // Passing record.extraJSON keeps extraJSON unchanged. Setting bit 2 on the inner call
        // keeps the record's own id; the caller's bit 2 is read only in the check below.
        BookRecord copied = copy(record, record.extraJSON, author, cover, deleteDate, displayName, filePath, fileSize,
                fileSort, isLock, isReadOver, isRemove, isTop, lastOpenDate, netCover, parentId, progress, readChapter,
                readPage, readText, remark, score, tags, updatedAt, mask | 2);
        // Three cases return the copy as it is: bit 2 set, no objectID given, or the same id.
        // Example: a record with id "a", mask 0 and objectID "b" falls through and gets id "b";
        // the same call with mask 2 keeps "a".
        if ((mask & 2) != 0 || objectID == null || objectID.equals(copied.objectID)) {
            return copied;
        }
        // Every field except the id comes from the copy, including createDate, fileType, fromType,
        // picModel and pinYinName, which copy takes no argument for.
        return new BookRecord(objectID, copied.extraJSON, copied.author, copied.cover, copied.createDate,
                copied.deleteDate, copied.displayName, copied.filePath, copied.fileSize, copied.fileSort,
                copied.fileType, copied.fromType, copied.isLock, copied.isReadOver, copied.isRemove, copied.isTop,
                copied.lastOpenDate, copied.netCover, copied.parentId, copied.picModel, copied.pinYinName,
                copied.progress, copied.readChapter, copied.readPage, copied.readText, copied.remark, copied.score,
                copied.tags, copied.updatedAt);
    }

    /** A file name split into title and copy number: "Book(2)" gives ("Book", 2), "Book" gives ("Book", null). */
    public static CacheResult parseName(String name) {
        return FileNameUtils.splitCopySuffix(name);
    }

    /** The record's reading progress in percent, 0 through 100; missing or bad values count as 0. */
    public static double readProgress(BookRecord record) {
        return FileNameUtils.parseProgress(record);
    }
}
