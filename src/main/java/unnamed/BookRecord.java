/*
 * An immutable row for one library entry, holding 29 stored fields plus aliases that expose the
 * same values under the names other code reads. Two short constructors fill defaults for a new
 * entry. copy makes a changed row from an old one, with an int mask saying which arguments to
 * ignore in favour of the old row's values. equals and hashCode cover only the 29 stored fields;
 * the aliases are set from those same fields in the full constructor and every field is final, so
 * they always agree.
 */
package unnamed;

import java.util.Date;

public final class BookRecord {
    /**
     * The row's identity, kept by every copy. hashCode calls objectID.hashCode() directly, so
     * objectID must be non-null for hashing, while every other field may be null.
     */
    public final String objectID;
    public final String extraJSON;
    public final String author;
    public final String cover;
    /**
     * copy never changes createDate; only the constructors set it, and the add-dialog constructor
     * uses the current time when given null.
     */
    public final Date createDate;
    public final Date deleteDate;
    public final String displayName;
    public final String filePath;
    public final String fileSize;
    public final String fileSort;
    public final String fileType;
    public final String fromType;
    /**
     * isPrivate, isActive and isArchived treat these long flags as set only when exactly 1L. The
     * first short constructor starts all four at 0, and the add-dialog constructor starts
     * isReadOver and isRemove at 0.
     */
    public final long isLock;
    public final long isReadOver;
    public final long isRemove;
    public final long isTop;
    public final Date lastOpenDate;
    public final String netCover;
    public final String parentId;
    /**
     * picModel and pinYinName have no copy parameter, so they change only through the full
     * constructor.
     */
    public final long picModel;

    public final String pinYinName;
    /**
     * Text rather than a number; both short constructors store "0".
     */
    public final String progress;
    /**
     * readChapter and readPage start at 0 in the short constructors and use copy bits 22 and 23.
     */
    public final long readChapter;
    public final long readPage;
    public final String readText;
    public final String remark;
    public final long score;
    public final String tags;
    /**
     * The short constructors leave this null, and getRevision returns it unchanged.
     */
    public final Date updatedAt;

    /*
     * The names that the list, backup, sync and stats code reads the row under; each is the
     * stored field named after it (filled in the full constructor, not part of equals).
     */
    /** objectID. */
    public final String id;
    /**
     * These two, like id and bookId, also hold objectID.
     */
    public final String objectId;
    public final String fileId;
    /** extraJSON. */
    public final String extraJson;
    /** author. */
    public final String creator;
    /** cover: the local cover image. */
    public final String coverPath;
    /** netCover: the downloaded cover, also the picture of a PDF's first page. */
    public final String description;
    /**
     * Also netCover, like description, netCoverPath and thumbnailPath.
     */
    public final String pdfPicPath;
    /** deleteDate. */
    public final Date date;
    /** displayName: the title shown, the original file name. */
    public final String name;
    /**
     * Also displayName, like name.
     */
    public final String fileName;
    /** filePath. */
    public final String localFile;
    /** fileSort: the manual order, a number as text. */
    public final String sortKey;
    /**
     * Also fileSort, like sortKey.
     */
    public final String exitPageNumber;
    /** fileType: the extension, "0" for a folder. */
    public final String extension;
    /**
     * Also fileType, like extension and statusFlag.
     */
    public final String format;
    /** fromType: where the book came from ("default", "local", ...). */
    public final String source;
    /** isLock. */
    public final long folder;
    /** isReadOver. */
    public final long finished;
    /** isRemove: in the recycle bin. */
    public final long hidden;
    /** isTop. */
    public final long pinned;
    /** parentId: the folder the entry sits in. */
    public final String title;
    /** remark. */
    public final String publisher;
    /** score. */
    public final long rating;
    /** objectID. */
    public final String bookId;
    /** filePath: the imported book file. */
    public final String textPath;
    /**
     * This and localPath also hold filePath, like localFile and textPath.
     */
    public final String importPath;
    public final String localPath;
    /** netCover. */
    public final String netCoverPath;
    /**
     * Also netCover.
     */
    public final String thumbnailPath;
    /** lastOpenDate. */
    public final Date lastOpened;
    /** fileType ("0" for a folder). */
    public final String statusFlag;
    /** isRemove. */
    public final long kind;
    /** remark. */
    public final String note;
    /** progress: the reading progress in percent, as text. */
    public final String progressText;
    /** fromType. */
    public final String group;

    public final String getNetCover() {
        return this.netCover;
    }

    public final String getTags() {
        return this.tags;
    }

    /**
     * The raw value; isPrivate is the boolean reading of it.
     */
    public final long getIsLock() {
        return this.isLock;
    }

    public final long getIsRemove() {
        return this.isRemove;
    }

    /** A locked (private) book: isLock is 1. */
    public final boolean isPrivate() {
        // Any other value, such as 0 from the short constructors or 2, reads as not private.
        return this.isLock == 1L;
    }

    /** Not in the recycle bin: isRemove is not 1. */
    public final boolean isActive() {
        // isRemove 0 or 2 counts as active; only 1 counts as removed.
        return this.isRemove != 1L;
    }

    /** Read to the end and put aside: isReadOver is 1. */
    public final boolean isArchived() {
        return this.isReadOver == 1L;
    }

    /**
     * A default entry built from the given fields. extraJSON, deleteDate, netCover, pinYinName,
     * readText, remark, tags and updatedAt start null; the four flags, picModel, readChapter,
     * readPage and score start at 0; progress is "0".
     */
    public BookRecord(String objectID, String author, String cover, Date createDate, String displayName, String filePath,
            String fileSize, String fileSort, String fileType, String fromType, Date lastOpenDate, String parentId,
            int mask) {
        // Each mask bit is the argument's position in the full constructor and nulls that
        // argument: bit 2 author, bit 3 cover, bit 7 filePath, bit 8 fileSize, bit 18 parentId.
        // For example, mask 0x104 (4 | 0x100) stores author and fileSize as null and keeps the
        // rest.
        this(objectID, null, (mask & 4) != 0 ? null : author, (mask & 8) != 0 ? null : cover, createDate, null,
                displayName, (mask & 0x80) != 0 ? null : filePath, (mask & 0x100) != 0 ? null : fileSize, fileSort,
                fileType, fromType, 0L, 0L, 0L, 0L, lastOpenDate, null, (mask & 0x40000) != 0 ? null : parentId, 0L,
                null, "0", 0L, 0L, null, null, 0L, null, null);
    }

    /**
     * A new entry from the add dialog (LaunchAction): the given fields, a creation date of now when
     * none is given, and the same defaults as above for the rest (progress "0"). mask is the
     * caller's record of the arguments it left at their defaults (null or 0 here); the values passed
     * are taken as they are.
     */
    public BookRecord(String objectID, String displayName, String author, String filePath, Date createDate,
            Date deleteDate, String fileSize, String fileSort, String fromType, long isLock, Date lastOpenDate,
            String fileType, long isTop, String parentId, int mask) {
        // The parameters arrive in a different order from the fields (displayName second, fileType
        // after lastOpenDate), and this call puts each into its field slot. cover, extraJSON and
        // netCover are left null, and isTop and isLock are taken as given.
        this(objectID, null, author, null, createDate != null ? createDate : new Date(), deleteDate, displayName,
                filePath, fileSize, fileSort, fileType, fromType, isLock, 0L, 0L, isTop, lastOpenDate, null, parentId,
                0L, null, "0", 0L, 0L, null, null, 0L, null, null);
    }

    /**
     * Returns a new row built from record. For each parameter, the mask bit at that field's
     * position in the full constructor decides the value: a set bit keeps record's value and a
     * clear bit takes the argument. For example, to change only isTop, pass every bit set except
     * 0x8000 (bit 15); mask 0 takes every argument. record itself is left as it is.
     */
    public static BookRecord copy(BookRecord record, String extraJSON, String author, String cover, Date deleteDate,
            String displayName, String filePath, String fileSize, String fileSort, long isLock, long isReadOver,
            long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId, String progress,
            long readChapter, long readPage, String readText, String remark, long score, String tags, Date updatedAt,
            int mask) {
        // objectID, createDate, fileType, fromType, picModel and pinYinName have no parameter and
        // are always carried over, so bits 0, 4, 10, 11, 19 and 20 are never read.
        String objectID = record.objectID;
        // For example, a mask containing 2 ignores the extraJSON argument and keeps the old value.
        if ((mask & 2) != 0) {
            extraJSON = record.extraJSON;
        }

        if ((mask & 4) != 0) {
            author = record.author;
        }

        if ((mask & 8) != 0) {
            cover = record.cover;
        }

        Date createDate = record.createDate;
        if ((mask & 32) != 0) {
            deleteDate = record.deleteDate;
        }

        if ((mask & 64) != 0) {
            displayName = record.displayName;
        }

        if ((mask & 128) != 0) {
            filePath = record.filePath;
        }

        if ((mask & 256) != 0) {
            fileSize = record.fileSize;
        }

        if ((mask & 512) != 0) {
            fileSort = record.fileSort;
        }

        String fileType = record.fileType;
        String fromType = record.fromType;
        // The four flags use bits 12 to 15 (4096, 8192, 16384 and 0x8000) for isLock, isReadOver,
        // isRemove and isTop.
        if ((mask & 4096) != 0) {
            isLock = record.isLock;
        }

        if ((mask & 8192) != 0) {
            isReadOver = record.isReadOver;
        }

        if ((mask & 16384) != 0) {
            isRemove = record.isRemove;
        }

        if ((mask & 0x8000) != 0) {
            isTop = record.isTop;
        }

        if ((mask & 65536) != 0) {
            lastOpenDate = record.lastOpenDate;
        }

        if ((mask & 131072) != 0) {
            netCover = record.netCover;
        }

        if ((mask & 262144) != 0) {
            parentId = record.parentId;
        }

        long picModel = record.picModel;
        String pinYinName = record.pinYinName;
        // Bits 21 to 28 cover progress through updatedAt. A mask of 0x1FFFFFFF keeps every field
        // and gives a copy that equals record.
        if ((mask & 2097152) != 0) {
            progress = record.progress;
        }

        if ((mask & 4194304) != 0) {
            readChapter = record.readChapter;
        }

        if ((mask & 8388608) != 0) {
            readPage = record.readPage;
        }

        if ((mask & 16777216) != 0) {
            readText = record.readText;
        }

        if ((mask & 33554432) != 0) {
            remark = record.remark;
        }

        if ((mask & 67108864) != 0) {
            score = record.score;
        }

        if ((mask & 134217728) != 0) {
            tags = record.tags;
        }

        if ((mask & 268435456) != 0) {
            updatedAt = record.updatedAt;
        }

        // Built through the full constructor, so the new row's aliases match its stored fields.
        return new BookRecord(objectID, extraJSON, author, cover, createDate, deleteDate, displayName, filePath,
                fileSize, fileSort, fileType, fromType, isLock, isReadOver, isRemove, isTop, lastOpenDate, netCover,
                parentId, picModel, pinYinName, progress, readChapter, readPage, readText, remark, score, tags,
                updatedAt);

    }

    /**
     * Compares the 29 stored fields in declaration order: strings and dates with
     * ObjectsCompat.areEqual, so two nulls count as equal, and longs with !=. The aliases are
     * skipped because they mirror these fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookRecord)) {
            return false;
        }
        BookRecord record = (BookRecord) other;
        if (!ObjectsCompat.areEqual(objectID, record.objectID)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(extraJSON, record.extraJSON)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(author, record.author)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(cover, record.cover)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(createDate, record.createDate)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(deleteDate, record.deleteDate)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(displayName, record.displayName)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(filePath, record.filePath)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(fileSize, record.fileSize)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(fileSort, record.fileSort)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(fileType, record.fileType)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(fromType, record.fromType)) {
            return false;
        }
        if (isLock != record.isLock) {
            return false;
        }
        if (isReadOver != record.isReadOver) {
            return false;
        }
        if (isRemove != record.isRemove) {
            return false;
        }
        if (isTop != record.isTop) {
            return false;
        }
        if (!ObjectsCompat.areEqual(lastOpenDate, record.lastOpenDate)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(netCover, record.netCover)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(parentId, record.parentId)) {
            return false;
        }
        if (picModel != record.picModel) {
            return false;
        }
        if (!ObjectsCompat.areEqual(pinYinName, record.pinYinName)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(progress, record.progress)) {
            return false;
        }
        if (readChapter != record.readChapter) {
            return false;
        }
        if (readPage != record.readPage) {
            return false;
        }
        if (!ObjectsCompat.areEqual(readText, record.readText)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(remark, record.remark)) {
            return false;
        }
        if (score != record.score) {
            return false;
        }
        if (!ObjectsCompat.areEqual(tags, record.tags)) {
            return false;
        }
        if (!ObjectsCompat.areEqual(updatedAt, record.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 29 fields as equals, so equal rows hash alike. Each step adds a field's hash
     * (0 for null) and multiplies by 31, longs go through HashUtil.combine with 31, and updatedAt
     * is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        int result = objectID.hashCode() * 31;
        result = (result + (extraJSON == null ? 0 : extraJSON.hashCode())) * 31;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
        result = (result + (createDate == null ? 0 : createDate.hashCode())) * 31;
        result = (result + (deleteDate == null ? 0 : deleteDate.hashCode())) * 31;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        result = (result + (filePath == null ? 0 : filePath.hashCode())) * 31;
        result = (result + (fileSize == null ? 0 : fileSize.hashCode())) * 31;
        result = (result + (fileSort == null ? 0 : fileSort.hashCode())) * 31;
        result = (result + (fileType == null ? 0 : fileType.hashCode())) * 31;
        result = (result + (fromType == null ? 0 : fromType.hashCode())) * 31;
        result = HashUtil.combine(isLock, result, 31);
        result = HashUtil.combine(isReadOver, result, 31);
        result = HashUtil.combine(isRemove, result, 31);
        result = HashUtil.combine(isTop, result, 31);
        result = (result + (lastOpenDate == null ? 0 : lastOpenDate.hashCode())) * 31;
        result = (result + (netCover == null ? 0 : netCover.hashCode())) * 31;
        result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
        result = HashUtil.combine(picModel, result, 31);
        result = (result + (pinYinName == null ? 0 : pinYinName.hashCode())) * 31;
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        result = HashUtil.combine(readChapter, result, 31);
        result = HashUtil.combine(readPage, result, 31);
        result = (result + (readText == null ? 0 : readText.hashCode())) * 31;
        result = (result + (remark == null ? 0 : remark.hashCode())) * 31;
        result = HashUtil.combine(score, result, 31);
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    /**
     * Lists the stored fields under the label FileEntity rather than the class name; the aliases
     * are left out.
     */
    public String toString() {
        return "FileEntity(objectID=" + objectID + ", extraJSON=" + extraJSON + ", author=" + author + ", cover=" + cover + ", createDate=" + createDate + ", deleteDate=" + deleteDate + ", displayName=" + displayName + ", filePath=" + filePath + ", fileSize=" + fileSize + ", fileSort=" + fileSort + ", fileType=" + fileType + ", fromType=" + fromType + ", isLock=" + isLock + ", isReadOver=" + isReadOver + ", isRemove=" + isRemove + ", isTop=" + isTop + ", lastOpenDate=" + lastOpenDate + ", netCover=" + netCover + ", parentId=" + parentId + ", picModel=" + picModel + ", pinYinName=" + pinYinName + ", progress=" + progress + ", readChapter=" + readChapter + ", readPage=" + readPage + ", readText=" + readText + ", remark=" + remark + ", score=" + score + ", tags=" + tags + ", updatedAt=" + updatedAt + ")";
    }

    /**
     * Stores every field as given, with no checks or defaults, then fills the aliases from them.
     * One value can sit under several names; for example, filePath is also stored as localFile,
     * textPath, importPath and localPath.
     */
    public BookRecord(String objectID, String extraJSON, String author, String cover, Date createDate, Date deleteDate,
            String displayName, String filePath, String fileSize, String fileSort, String fileType, String fromType,
            long isLock, long isReadOver, long isRemove, long isTop, Date lastOpenDate, String netCover,
            String parentId, long picModel, String pinYinName, String progress, long readChapter, long readPage,
            String readText, String remark, long score, String tags, Date updatedAt) {
        this.objectID = objectID;
        this.extraJSON = extraJSON;
        this.author = author;
        this.cover = cover;
        this.createDate = createDate;
        this.deleteDate = deleteDate;
        this.displayName = displayName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileSort = fileSort;
        this.fileType = fileType;
        this.fromType = fromType;
        this.isLock = isLock;
        this.isReadOver = isReadOver;
        this.isRemove = isRemove;
        this.isTop = isTop;
        this.lastOpenDate = lastOpenDate;
        this.netCover = netCover;
        this.parentId = parentId;
        this.picModel = picModel;
        this.pinYinName = pinYinName;
        this.progress = progress;
        this.readChapter = readChapter;
        this.readPage = readPage;
        this.readText = readText;
        this.remark = remark;
        this.score = score;
        this.tags = tags;
        this.updatedAt = updatedAt;
        // Each alias refers to the stored value just assigned. A changed value therefore needs a
        // new row from copy or a constructor, and that refills every alias.
        this.id = objectID;
        this.objectId = objectID;
        this.fileId = objectID;
        this.extraJson = extraJSON;
        this.creator = author;
        this.coverPath = cover;
        this.description = netCover;
        this.pdfPicPath = netCover;
        this.date = deleteDate;
        this.name = displayName;
        this.fileName = displayName;
        this.localFile = filePath;
        this.sortKey = fileSort;
        this.exitPageNumber = fileSort;
        this.extension = fileType;
        this.format = fileType;
        this.source = fromType;
        this.folder = isLock;
        this.finished = isReadOver;
        this.hidden = isRemove;
        this.pinned = isTop;
        this.title = parentId;
        this.publisher = remark;
        this.rating = score;
        this.bookId = objectID;
        this.textPath = filePath;
        this.importPath = filePath;
        this.localPath = filePath;
        this.netCoverPath = netCover;
        this.thumbnailPath = netCover;
        this.lastOpened = lastOpenDate;
        this.statusFlag = fileType;
        this.kind = isRemove;
        this.note = remark;
        this.progressText = progress;
        this.group = fromType;
    }

    /** copy under the names the compiled callers use (same arguments and mask). */
    public static BookRecord copy$default(BookRecord record, String extraJSON, String author, String cover,
            Date deleteDate, String displayName, String filePath, String fileSize, String fileSort, long isLock,
            long isReadOver, long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId,
            String progress, long readChapter, long readPage, String readText, String remark, long score, String tags,
            Date updatedAt, int mask) {
        return copy(record, extraJSON, author, cover, deleteDate, displayName, filePath, fileSize, fileSort, isLock,
                isReadOver, isRemove, isTop, lastOpenDate, netCover, parentId, progress, readChapter, readPage,
                readText, remark, score, tags, updatedAt, mask);
    }

    /**
     * Same as copy: it forwards every argument unchanged, so a set mask bit again means keep the
     * old value.
     */
    public static BookRecord copyWith(BookRecord record, String extraJSON, String author, String cover,
            Date deleteDate, String displayName, String filePath, String fileSize, String fileSort, long isLock,
            long isReadOver, long isRemove, long isTop, Date lastOpenDate, String netCover, String parentId,
            String progress, long readChapter, long readPage, String readText, String remark, long score, String tags,
            Date updatedAt, int mask) {
        return copy(record, extraJSON, author, cover, deleteDate, displayName, filePath, fileSize, fileSort, isLock,
                isReadOver, isRemove, isTop, lastOpenDate, netCover, parentId, progress, readChapter, readPage,
                readText, remark, score, tags, updatedAt, mask);
    }

    /** The row's revision for change checks: its last update time (BookChapterListCoroutine). */
    public final Date getRevision() {
        // Null for any row made by either short constructor, since both leave updatedAt null;
        // callers comparing revisions must allow for that.
        return this.updatedAt;
    }
}
