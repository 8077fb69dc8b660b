/*
 * A file item for a custom font whose equality and hash use both path and name; neither may be
 * null.
 */
package unnamed;

/** A custom font file the reader knows: its path and display name. It is a FileItem. */
public final class FontFileEntry extends FileItem {
    public FontFileEntry(String path, String name) {
        super(path, name);
    }

    @Override
    public boolean equals(Object o) {
        // Only another FontFileEntry can be equal, not a plain FileItem with the same path and
        // name.
        return o instanceof FontFileEntry && ((FontFileEntry) o).path.equals(path) && ((FontFileEntry) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "FontFileEntry(path=" + path + ", name=" + name + ")";
    }
}
