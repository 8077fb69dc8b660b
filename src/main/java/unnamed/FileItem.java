package unnamed;

/** A custom font file in the font list: its path and the name shown (the same as FontFileEntry). */
public class FileItem {
    public final String path;
    public final String name;

    public FileItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileItem)) return false;
        FileItem f = (FileItem) o;
        return path.equals(f.path) && java.util.Objects.equals(name, f.name);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + (name == null ? 0 : name.hashCode());
    }
}
