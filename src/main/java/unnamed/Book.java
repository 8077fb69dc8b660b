/*
 * A subclass of the shelf model that copies some of its values into fields under the names its
 * callers use, adds the record's last-read date and derives two fields. The copy constructor
 * spreads every model field into the full constructor, so both paths set the same fields. The
 * record may be null; lastReadDate is then null and progress falls back to the model's status.
 */
package unnamed;

import java.util.Date;

/**
 * Another name for HomeBookUiModel (a shelf book as the screens show it): the reader, the shelf
 * menus and sort comparators name it Book. Thin subclass that also carries the few values those
 * callers read under their own names, plus the record's last-read date, which the model lacks.
 * HomeBookUiModel has to drop its final modifier for this join. The shelf's items are built as
 * Books (BookListBuilder.createItem), so every shelf item reaches the casts that name Book.
 */
public class Book extends HomeBookUiModel {
    public final String key;
    public final String name;
    public final boolean isFolder;
    public final String coverPath;
    public final String imagePath;
    public final Date createdDate;
    public final Date lastReadDate;
    /** The file type, "0" for a folder (the widget skips folders by it). */
    public final String groupKey;
    public final String progress;
    /** 1 when the book is in the recycle bin, else 0. */
    public final long hiddenFlag;

    /** The shelf model of a book record, with the record's last-read date. */
    public Book(HomeBookUiModel m, BookRecord record) {
        // Passes all 28 model values in constructor order. A field added to HomeBookUiModel must
        // be added here and in the super call, or copies drop it.
        this(m.id, m.parentId, m.folder, m.itemCount, m.fileSort, m.top, m.locked, m.removed, m.customCover,
                m.coverImagePath, m.deleteDate, m.filePath, m.fileType, m.readChapter, m.readPage, m.readText,
                m.progressValue, m.score, m.title, m.author, m.remark, m.subtitle, m.meta, m.status, m.tint,
                m.folderPreviewItems, m.createDate, m.fileSize, record);
    }

    /** A shelf item as BookListBuilder.createItem builds it: the model's values and its record. */
    public Book(String id, String parentId, boolean folder, int itemCount, Double fileSort, boolean top, boolean locked, boolean removed, boolean customCover, String coverImagePath, Date deleteDate, String filePath, String fileType, int readChapter, int readPage, String readText, float progressValue, int score, String title, String author, String remark, String subtitle, String meta, String status, long tint, java.util.List folderPreviewItems, Date createDate, String fileSize, BookRecord record) {
        super(id, parentId, folder, itemCount, fileSort, top, locked, removed, customCover, coverImagePath, deleteDate, filePath,
                fileType, readChapter, readPage, readText, progressValue, score, title, author, remark, subtitle, meta, status,
                tint, folderPreviewItems, createDate, fileSize);
        this.key = id;
        this.name = title;
        this.isFolder = folder;
        this.coverPath = coverImagePath;
        // coverPath and imagePath both hold coverImagePath.
        this.imagePath = coverImagePath;
        this.createdDate = createDate;
        // A null record leaves lastReadDate null rather than throwing.
        this.lastReadDate = record != null ? record.lastOpenDate : null;
        this.groupKey = fileType;
        // With a record, its progress text wins even when it is null; without one, the model's
        // status text is used.
        this.progress = record != null ? record.progress : status;
        // removed true gives 1 and false gives 0.
        this.hiddenFlag = removed ? 1L : 0L;
    }
}
