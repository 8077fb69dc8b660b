package unnamed;

/** A custom font file the reader knows: its path and display name. */
public final class FontFileEntry {
    public final String path;
    public final String name;

    public FontFileEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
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
