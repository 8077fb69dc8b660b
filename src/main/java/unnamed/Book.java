package unnamed;

import java.util.Date;

/**
 * Another name for HomeBookUiModel (a shelf book as the screens show it): the reader, the shelf
 * menus and sort comparators name it Book. Thin subclass that also carries the few values those
 * callers read under their own names, plus the record's last-read date, which the model lacks.
 * HomeBookUiModel has to drop its final modifier for this join.
 */
public class Book extends HomeBookUiModel {
    public final String key;
    public final String name;
    public final boolean isFolder;
    public final String coverPath;
    public final String imagePath;
    public final Date createdDate;
    public final Date lastReadDate;
    public final String groupKey;
    public final String progress;
    /** 1 when the book is in the recycle bin, else 0. */
    public final long hiddenFlag;

    /** The shelf model of a book record, with the record's last-read date. */
    public Book(HomeBookUiModel m, BookRecord record) {
        super(m.id, m.parentId, m.folder, m.itemCount, m.fileSort, m.top, m.locked, m.removed, m.customCover,
                m.coverImagePath, m.deleteDate, m.filePath, m.fileType, m.readChapter, m.readPage, m.readText,
                m.progressValue, m.score, m.title, m.author, m.remark, m.subtitle, m.meta, m.status, m.tint,
                m.folderPreviewItems, m.createDate, m.fileSize);
        this.key = m.id;
        this.name = m.title;
        this.isFolder = m.folder;
        this.coverPath = m.coverImagePath;
        this.imagePath = m.coverImagePath;
        this.createdDate = m.createDate;
        this.lastReadDate = record != null ? record.lastOpenDate : null;
        this.groupKey = m.parentId;
        this.progress = record != null ? record.progress : m.status;
        this.hiddenFlag = m.removed ? 1L : 0L;
    }
}
