/*
 * An immutable value pair compared by content: equality, hash and string form all derive from path
 * and name.
 */
package unnamed;

/**
 * A font the user imported for the reader, as the font list offers it: its file path and its
 * display name (the pair ReaderConfig keeps as customFontPath and customFontName). FileItem (and
 * FontFileEntry), the entries of the font list, extend it.
 */
public class ReaderCustomFontItem {
    public final String path;
    public final String name;

    public ReaderCustomFontItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so this equals treats a subclass
        // instance with the same path and name as equal.
        if (!(other instanceof ReaderCustomFontItem)) {
            return false;
        }
        ReaderCustomFontItem item = (ReaderCustomFontItem) other;
        // Objects.equals lets either field be null, so two items with null paths and equal names
        // match.
        return java.util.Objects.equals(path, item.path) && java.util.Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so an item with both fields null hashes to 0, and equal
        // items always get equal hashes.
        return java.util.Objects.hashCode(path) * 31 + java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "ReaderCustomFontItem(path=" + path + ", name=" + name + ")";
    }
}
