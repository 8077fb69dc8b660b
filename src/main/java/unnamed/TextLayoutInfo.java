/*
 * An immutable record of one static text layout: input text, constraints, paragraph and pixel
 * size.
 */
package unnamed;

/**
 * A static text's layout result: the text, the constraints it was laid out in, the laid-out
 * paragraph and the size it takes (in px, width and height).
 */
public final class TextLayoutInfo {
    public final AnnotatedText text;
    public final long constraints;
    public final PagedParagraph paragraph;
    public final int width;
    public final int height;

    public TextLayoutInfo(AnnotatedText text, long constraints, PagedParagraph paragraph, int width, int height) {
        this.text = text;
        this.constraints = constraints;
        this.paragraph = paragraph;
        this.width = width;
        this.height = height;
    }

    /** Whether some text was cut off by the height or the line limit. */
    public boolean hasVisualOverflow(int maxLines) {
        // True when the paragraph has more lines than maxLines or overflowed its height. For
        // example, 3 lines with maxLines 2 gives true.
        return this.paragraph.lines.lineCount > maxLines || this.paragraph.lines.didOverflowHeight();
    }
}
