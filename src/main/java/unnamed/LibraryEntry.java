/*
 * of copies a WifiShelfItem field by field, mapping itemCount to count and keeping the other
 * names. All fields are final, so an entry never changes after it is built.
 */
package unnamed;

/**
 * An entry of the library that the WiFi server lists as JSON: a folder (with its item count) or a
 * book (with its type and reading progress), by id, parent id and title. It carries what a
 * WifiShelfItem holds; OtelThreadNames is another name for it (a thin subclass).
 */
public class LibraryEntry {
    public final String id;
    public final String parentId;
    public final String title;
    public final String type;
    public final boolean isFolder;
    public final int count;
    public final float progress;
    public final String filePath;

    public LibraryEntry(String id, String parentId, String title, String type, boolean isFolder, int count,
            float progress, String filePath) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.type = type;
        this.isFolder = isFolder;
        this.count = count;
        this.progress = progress;
        this.filePath = filePath;
    }

    /**
     * References are copied, so strings are shared with the item; a null item throws a
     * NullPointerException.
     */
    public static LibraryEntry of(WifiShelfItem item) {
        return new LibraryEntry(item.id, item.parentId, item.title, item.type, item.isFolder, item.itemCount,
                item.progress, item.filePath);
    }
}
