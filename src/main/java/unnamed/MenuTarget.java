/*
 * Adds nothing to HomeBookUiModel but two constructors. One passes seven values through. The other
 * copies every field of an existing model, so a shelf book can serve as a menu target.
 */
package unnamed;

/**
 * The shelf item a context menu was opened on: a book or a folder, another name for
 * HomeBookUiModel (which it extends). The menus read pinned to label the pin entry and hand the
 * target to the chosen entry's ItemCallback.
 */
public class MenuTarget extends HomeBookUiModel {
    public MenuTarget(String id, boolean removed, String fileType, float progressValue, String title, String status,
            long tint) {
        super(id, removed, fileType, progressValue, title, status, tint);
    }

    /** The target of a menu opened on a shelf book: the book's own values. */
    public MenuTarget(HomeBookUiModel m) {
        // Fields are passed in the order the super constructor takes them; if that constructor's
        // parameters change, this list must change in step.
        super(m.id, m.parentId, m.folder, m.itemCount, m.fileSort, m.top, m.locked, m.removed, m.customCover,
                m.coverImagePath, m.deleteDate, m.filePath, m.fileType, m.readChapter, m.readPage, m.readText,
                m.progressValue, m.score, m.title, m.author, m.remark, m.subtitle, m.meta, m.status, m.tint,
                m.folderPreviewItems, m.createDate, m.fileSize);
    }
}
