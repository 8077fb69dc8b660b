/*
 * Immutable value for an image embedded in reader content: a path and alt text, compared and
 * hashed by both fields.
 */
package unnamed;

public final class ReaderEmbeddedImage {
    public final String alt;
    public final String path;

    public ReaderEmbeddedImage(String str, String str2) {
        // A null alt throws NullPointerException before either field is set.
        str2.getClass();
        this.path = str;
        this.alt = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReaderEmbeddedImage) && this.path.equals(((ReaderEmbeddedImage) obj).path) && EqualityUtils.areEqual(this.alt, ((ReaderEmbeddedImage) obj).alt);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The path hash is multiplied by 31 before the alt hash is added, so swapping the two
        // strings changes the hash.
        return this.alt.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FloatHashing.concat("ReaderEmbeddedImage(path=", this.path, ", alt=", this.alt, ")").toString();
    }
}
