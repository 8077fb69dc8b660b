/*
 * Adds nothing to LibraryEntry: its one constructor forwards all eight arguments in order, so
 * instances behave exactly as LibraryEntry.
 */
package unnamed;

/** A library entry as the WiFi server's JSON writer reads it: another name for LibraryEntry. */
public final class OtelThreadNames extends LibraryEntry {
    public OtelThreadNames(String id, String parentId, String title, String type, boolean isFolder, int count,
            float progress, String filePath) {
        super(id, parentId, title, type, isFolder, count, progress, filePath);
    }
}
