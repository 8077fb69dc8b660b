/*
 * Holds the four strings that describe a bundled book; the constructor only stores them, so any
 * checks on paths, titles or extensions happen wherever entries are built.
 */
package unnamed;

/**
 * A default book shipped in assets/default_books: its asset path, file name, title (file name
 * without the book extension) and lower-case extension.
 */
public final class AssetBookEntry {
    public final String assetPath;
    public final String fileName;
    public final String title;
    public final String extension;

    public AssetBookEntry(String assetPath, String fileName, String title, String extension) {
        this.assetPath = assetPath;
        this.fileName = fileName;
        this.title = title;
        this.extension = extension;
    }
}
