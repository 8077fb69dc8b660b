/*
 * A measured paragraph that packs its laid-out width and height into one long when it is built.
 */
package unnamed;

/**
 * A paragraph measured for paging: its text and laid-out lines, and size, the laid-out width and
 * height in px packed as two ints (width in the high 32 bits, height in the low).
 */
public final class PagedParagraph {
    public final AnnotatedText text;
    public final TextLineMetrics lines;
    public final long size;

    public PagedParagraph(AnnotatedText text, TextLineMetrics lines) {
        this.text = text;
        this.lines = lines;
        // With no lines, both width and height are 0, so size is 0.
        int width = lines == null ? 0 : lines.layout.getWidth();
        int height = lines == null ? 0 : lines.layout.getHeight();
        // Masking the height stops a sign extension from overwriting the width bits; for width 300
        // and height 40 the result is 300 << 32 | 40.
        this.size = (long) width << 32 | height & 0xffffffffL;
    }
}
