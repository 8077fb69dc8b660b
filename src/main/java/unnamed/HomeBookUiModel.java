/*
 * One immutable shelf row, either a book or a folder, which list code can compare and print. The
 * 28-argument constructor takes every value and null-checks three of them. It then copies several
 * of those same values again into alias fields and derives legacy from the id. The seven-argument
 * constructor delegates to it and fills the rest with blanks. equals, hashCode and toString each
 * walk the 28 constructor values in the same order, so the alias fields and legacy, which follow
 * from them, never affect comparison. Getters expose a subset of the primary fields.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class HomeBookUiModel {

    public final String author;
    public final String coverImagePath;
    public final boolean folder;
    public final String filePath;
    public final String fileSize;
    public final String fileType;
    public final Date createDate;
    public final Date deleteDate;
    /**
     * A nullable sort key; the short constructor leaves it null, and hashCode counts null as 0.
     */
    public final Double fileSort;
    public final List folderPreviewItems;
    public final String id;
    public final int itemCount;
    public final boolean locked;
    public final String meta;
    public final String parentId;
    public final float progressValue;
    public final int readChapter;
    public final int readPage;
    public final String readText;
    public final String remark;
    public final int score;
    public final boolean customCover;
    public final String status;
    public final String subtitle;
    public final String title;
    /**
     * A long that equals compares with Color3.equalsLong and toString prints with
     * Color3.formatLong, rather than treating it as a plain number.
     */
    public final long tint;
    public final boolean top;

    public HomeBookUiModel(String id, String parentId, boolean folder, int itemCount, Double fileSort, boolean top, boolean locked, boolean removed, boolean customCover, String coverImagePath, Date deleteDate, String filePath, String fileType, int readChapter, int readPage, String readText, float progressValue, int score, String title, String author, String remark, String subtitle, String meta, String status, long tint, List folderPreviewItems, Date createDate, String fileSize) {
        // id, status and folderPreviewItems must be non-null: getClass() throws
        // NullPointerException here before any field is set. hashCode also calls id.hashCode() and
        // fileSize.hashCode() directly, so a row that will be hashed needs a non-null fileSize as
        // well.
        id.getClass();
        status.getClass();
        folderPreviewItems.getClass();

        this.id = id;
        this.parentId = parentId;
        this.folder = folder;
        this.itemCount = itemCount;
        this.fileSort = fileSort;
        this.top = top;
        this.locked = locked;
        this.removed = removed;
        this.customCover = customCover;
        this.coverImagePath = coverImagePath;
        this.deleteDate = deleteDate;
        this.filePath = filePath;
        this.fileType = fileType;
        this.readChapter = readChapter;
        this.readPage = readPage;
        this.readText = readText;
        this.progressValue = progressValue;
        this.score = score;
        this.title = title;
        this.author = author;
        this.remark = remark;
        this.subtitle = subtitle;
        this.meta = meta;
        this.status = status;
        this.tint = tint;
        this.folderPreviewItems = folderPreviewItems;
        this.createDate = createDate;
        this.fileSize = fileSize;
        // Each alias holds the same reference or value as its primary field, so both names always
        // agree. hasCover and hasCustomCover both take customCover, bookName and name both take
        // title, and coverPath and coverUrl both take coverImagePath. Every field is final, so a
        // new alias has to be assigned here.
        this.bookId = id;
        this.isFolder = folder;
        this.pinned = top;
        this.deleted = removed;
        this.hasCover = customCover;
        this.hasCustomCover = customCover;
        this.coverPath = coverImagePath;
        this.format = fileType;
        this.rating = score;
        this.bookName = title;
        this.intro = remark;
        this.authorFallback = subtitle;
        this.progress = status;
        this.coverColor = tint;
        this.children = folderPreviewItems;
        // startsWith is case-sensitive: an id of "legacy:42" gives true, while "Legacy:42" or "42"
        // give false.
        this.legacy = id.startsWith("legacy:");
        this.name = title;
        this.coverUrl = coverImagePath;
        this.location = filePath;
        this.addedTime = createDate;
        this.chapterIndex = readChapter;
        this.paragraphIndex = readPage;
        this.snippet = readText;
    }

    /*
     * The names the shelf and stats screens read the row under; each is the field named after it
     * (not part of equals).
     */
    /** id. */
    public final String bookId;
    /** folder. */
    public final boolean isFolder;
    /** top. */
    public final boolean pinned;
    /** removed. */
    public final boolean deleted;
    /** customCover: the row has a cover image of its own. */
    public final boolean hasCover;
    /**
     * Same value as hasCover; both come from customCover.
     */
    public final boolean hasCustomCover;
    /** coverImagePath. */
    public final String coverPath;
    /** fileType. */
    public final String format;
    /** score. */
    public final int rating;
    /** title. */
    public final String bookName;
    /** remark. */
    public final String intro;
    /** subtitle: the publisher or creator line. */
    public final String authorFallback;
    /** status: the progress label ("待阅读", a percent, done, or the folder's item count). */
    public final String progress;
    /** tint. */
    public final long coverColor;
    /** folderPreviewItems. */
    public final List children;
    /** A row carried over from the old shelf: its id has the "legacy:" prefix. */
    public final boolean legacy;
    /** title. */
    public final String name;
    /** coverImagePath. */
    public final String coverUrl;
    /** filePath: where the book's file lies (the bookmark's book name field). */
    public final String location;
    /** createDate. */
    public final Date addedTime;
    /** The saved reading place: readChapter, readPage (the paragraph) and readText (its start). */
    public final int chapterIndex;
    public final int paragraphIndex;
    public final String snippet;

    /**
     * A shorthand for a row known only by id, removal flag, type, progress, title, status and
     * tint. The row is never a folder, top, locked or custom-covered. It has zero counts and
     * positions, null fileSort, deleteDate and createDate, and an empty preview list. Every other
     * text value, fileSize included, is an empty string, which keeps hashCode working.
     */
    public HomeBookUiModel(String id, boolean removed, String fileType, float progressValue, String title, String status, long tint) {
        this(id, "", false, 0, null, false, false, removed, false, "", null, "", fileType, 0, 0, "", progressValue, 0, title, "", "", "", "", status, tint, EmptyCollections.EMPTY_LIST, null, "");
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final boolean getCustomCover() {
        return this.customCover;
    }

    public final int getReadChapter() {
        return this.readChapter;
    }

    public final int getReadPage() {
        return this.readPage;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final String getReadText() {
        return this.readText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final float getProgressValue() {
        return this.progressValue;
    }

    /**
     * Returns the folder flag, the same value the isFolder field holds.
     */
    public final boolean isFolder() {
        return this.folder;
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    /**
     * Set in the long constructor like the rest and compared in equals and hashCode; the short
     * constructor passes its removed argument straight through.
     */
    public final boolean removed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBookUiModel)) {
            return false;
        }
        HomeBookUiModel other = (HomeBookUiModel) obj;
        if (!EqualityUtils.equal(this.id, other.id)) {
            return false;
        }
        if (!EqualityUtils.equal(this.parentId, other.parentId)) {
            return false;
        }
        if (folder != other.folder) {
            return false;
        }
        if (this.itemCount != other.itemCount) {
            return false;
        }
        if (!EqualityUtils.equal(this.fileSort, other.fileSort)) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        if (this.removed != other.removed) {
            return false;
        }
        if (this.customCover != other.customCover) {
            return false;
        }
        if (!EqualityUtils.equal(this.coverImagePath, other.coverImagePath)) {
            return false;
        }
        if (!EqualityUtils.equal(this.deleteDate, other.deleteDate)) {
            return false;
        }
        if (!EqualityUtils.equal(this.filePath, other.filePath)) {
            return false;
        }
        if (!EqualityUtils.equal(this.fileType, other.fileType)) {
            return false;
        }
        if (this.readChapter != other.readChapter) {
            return false;
        }
        if (this.readPage != other.readPage) {
            return false;
        }
        if (!EqualityUtils.equal(this.readText, other.readText)) {
            return false;
        }
        if (Float.compare(this.progressValue, other.progressValue) != 0) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (!EqualityUtils.equal(this.title, other.title)) {
            return false;
        }
        if (!EqualityUtils.equal(this.author, other.author)) {
            return false;
        }
        if (!EqualityUtils.equal(this.remark, other.remark)) {
            return false;
        }
        if (!EqualityUtils.equal(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!EqualityUtils.equal(this.meta, other.meta)) {
            return false;
        }
        if (!EqualityUtils.equal(this.status, other.status)) {
            return false;
        }
        if (!Color3.equalsLong(this.tint, other.tint)) {
            return false;
        }
        if (!EqualityUtils.equal(this.folderPreviewItems, other.folderPreviewItems)) {
            return false;
        }
        if (!EqualityUtils.equal(this.createDate, other.createDate)) {
            return false;
        }
        if (!EqualityUtils.equal(this.fileSize, other.fileSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 28 values in the same order as equals, passing 31 to each helper, so rows
        // that are equal under equals hash alike. The nullable fileSort, deleteDate and createDate
        // are handled inline and add 0 when null. The last value, fileSize, is added without a
        // final multiply.
        int hash = this.id.hashCode() * 31;
        hash = MiscHelpers.combineHashBoolean(MiscHelpers.combineHashString(this.parentId, hash, 31), 31, this.folder);
        hash = FloatHashing.combineHashInt(this.itemCount, hash, 31);
        Double fileSort = this.fileSort;
        hash = MiscHelpers.combineHashBoolean(MiscHelpers.combineHashBoolean(MiscHelpers.combineHashBoolean(MiscHelpers.combineHashBoolean((hash + (fileSort == null ? 0 : fileSort.hashCode())) * 31, 31, this.top), 31, this.locked), 31, this.removed), 31, this.customCover);
        hash = MiscHelpers.combineHashString(this.coverImagePath, hash, 31);
        Date deleteDate = this.deleteDate;
        hash = (hash + (deleteDate == null ? 0 : deleteDate.hashCode())) * 31;
        hash = MiscHelpers.combineHashString(this.filePath, hash, 31);
        hash = MiscHelpers.combineHashString(this.fileType, hash, 31);
        hash = FloatHashing.combineHashInt(this.readChapter, hash, 31);
        hash = FloatHashing.combineHashInt(this.readPage, hash, 31);
        hash = MiscHelpers.combineHashString(this.readText, hash, 31);
        hash = FloatHashing.combineHashFloat(this.progressValue, hash, 31);
        hash = FloatHashing.combineHashInt(this.score, hash, 31);
        hash = MiscHelpers.combineHashString(this.title, hash, 31);
        hash = MiscHelpers.combineHashString(this.author, hash, 31);
        hash = MiscHelpers.combineHashString(this.remark, hash, 31);
        hash = MiscHelpers.combineHashString(this.subtitle, hash, 31);
        hash = MiscHelpers.combineHashString(this.meta, hash, 31);
        hash = MiscHelpers.combineHashString(this.status, hash, 31);
        hash = MiscHelpers.combineHashList(MiscHelpers.combineHashLong(this.tint, hash, 31), 31, this.folderPreviewItems);
        Date createDate = this.createDate;
        hash = (hash + (createDate != null ? createDate.hashCode() : 0)) * 31;
        return this.fileSize.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The flags are labelled with is/has names (isFolder, isTop, isLocked, isRemoved,
        // hasCustomCover) rather than their field names. tint is formatted through
        // Color3.formatLong instead of printed as a raw long. All other values print as they are.
        return new StringBuilder("HomeBookUiModel(id=").append(this.id).append(", parentId=").append(this.parentId).append(", isFolder=").append(this.folder).append(", itemCount=").append(this.itemCount).append(", fileSort=").append(this.fileSort).append(", isTop=").append(this.top).append(", isLocked=").append(this.locked).append(", isRemoved=").append(this.removed).append(", hasCustomCover=").append(this.customCover).append(", coverImagePath=").append(this.coverImagePath).append(", deleteDate=").append(this.deleteDate).append(", filePath=").append(this.filePath).append(", fileType=").append(this.fileType).append(", readChapter=").append(this.readChapter).append(", readPage=").append(this.readPage).append(", readText=").append(this.readText).append(", progressValue=").append(this.progressValue).append(", score=").append(this.score).append(", title=").append(this.title).append(", author=").append(this.author).append(", remark=").append(this.remark).append(", subtitle=").append(this.subtitle).append(", meta=").append(this.meta).append(", status=").append(this.status).append(", tint=").append(Color3.formatLong(this.tint)).append(", folderPreviewItems=").append(this.folderPreviewItems).append(", createDate=").append(this.createDate).append(", fileSize=").append(this.fileSize).append(")").toString();
    }
}
