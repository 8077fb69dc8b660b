/*
 * Describes one image placed in a paginated reader layout as an immutable value. equals, hashCode
 * and toString all cover the same three fields, so two blocks built from equal arguments compare
 * equal and hash alike.
 */
package unnamed;

/**
 * An embedded image laid out on a reader page: the image (path and alt text), the text offset of
 * the line it stands on and its height in pixels.
 */
public final class ImageBlock extends ParagraphBlock {
    public final ReaderEmbeddedImage source;
    public final int lineStart;
    public final float height;

    public ImageBlock(ReaderEmbeddedImage source, int lineStart, float height) {
        this.source = source;
        this.lineStart = lineStart;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        // source must be non-null, because both equals and hashCode dereference it.
        return o instanceof ImageBlock && ((ImageBlock) o).source.equals(source) && ((ImageBlock) o).lineStart == lineStart
                && ((ImageBlock) o).height == height;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31; for example, a source hash of 1 with
        // lineStart 2 gives (1*31+2)*31 = 1023, plus Float.hashCode(height).
        return (source.hashCode() * 31 + lineStart) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "ImageBlock(source=" + source + ", lineStart=" + lineStart + ", height=" + height + ")";
    }
}
