/*
 * Holds a file path as an immutable value whose equality, hash and text all come from that path.
 */
package unnamed;

/** An image paragraph's picture: the path of its file (decoded when the paragraph is laid out). */
public final class ImageRef {
    public final String path;

    public ImageRef(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals and Objects.hashCode allow a null path; two refs with null paths are
        // equal, and the hash is 0.
        return o instanceof ImageRef && java.util.Objects.equals(((ImageRef) o).path, path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }

    @Override
    public String toString() {
        return "ImageRef(path=" + path + ")";
    }
}
