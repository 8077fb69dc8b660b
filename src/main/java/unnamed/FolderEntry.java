/*
 * Immutable triple of title, cover path and folder flag, built either directly or copied from a
 * home book model.
 */
package unnamed;

/**
 * One child shown on a folder's cover grid: its title, cover image path and whether it is a
 * folder itself (then a folder icon is drawn). The shelf builds it as a FolderPreviewItem.
 */
public class FolderEntry {
    public final String title;
    public final String coverPath;
    public final boolean isFolder;

    public FolderEntry(String title, String coverPath, boolean isFolder) {
        this.title = title;
        this.coverPath = coverPath;
        this.isFolder = isFolder;
    }

    /**
     * Copies the book's field references at construction, so later reassignments on the book do
     * not reach this entry.
     */
    public FolderEntry(HomeBookUiModel book) {
        this.title = book.title;
        this.coverPath = book.coverImagePath;
        this.isFolder = book.folder;
    }
}
