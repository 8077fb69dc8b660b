/*
 * A path and display-name pair that compares by value.
 */
package unnamed;

/**
 * A custom font file in the font list: its path and the name shown (the same as FontFileEntry). It is
 * the ReaderCustomFontItem that the font list hands to its selection callback (CustomFontUpdateAction
 * casts the picked item to that name), so it extends it and takes its fields.
 */
public class FileItem extends ReaderCustomFontItem {
    public FileItem(String path, String name) {
        super(path, name);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another FileItem: the paths must match and the names must be equal or both
        // null. A null path here throws.
        if (!(o instanceof FileItem)) return false;
        FileItem f = (FileItem) o;
        return path.equals(f.path) && java.util.Objects.equals(name, f.name);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike. A null name adds 0.
        return path.hashCode() * 31 + (name == null ? 0 : name.hashCode());
    }
}
