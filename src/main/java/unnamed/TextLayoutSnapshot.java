/*
 * Holds the outcome of one text layout and declares the geometry queries over it, which a concrete
 * subclass answers. The constructor stores layoutInput under both layoutInput and input, and lines
 * under both lines and paragraphs, so each pair always refers to the same object; the layout and
 * the packed size are kept as given.
 */
package unnamed;

/**
 * The result of laying out a text (a text layout result): the input it was laid out from
 * (layoutInput, also input), the laid-out paragraphs (layout; lines and paragraphs are the same
 * layout as the selection and drawing code name it) and the size, width in the high 32 bits and
 * height in the low. The geometry queries that the cursor, selection and IME code ask are
 * answered by the text layout that makes the result.
 */
public abstract class TextLayoutSnapshot {
    public final LayoutInput layoutInput;
    public final LayoutInput input;
    public final MultiParagraphLayout layout;
    public final MultiLineInfo lines;
    public final MultiLineInfo paragraphs;
    public final long size;

    protected TextLayoutSnapshot(LayoutInput layoutInput, MultiParagraphLayout layout, MultiLineInfo lines, long size) {
        this.layoutInput = layoutInput;
        this.input = layoutInput;
        this.layout = layout;
        this.lines = lines;
        this.paragraphs = lines;
        this.size = size;
    }

    /** The box of the character at offset. */
    public abstract UpdateInfo getCharBounds(int offset);

    /** The writing direction at offset. */
    public abstract AnchorDirection getDirection(int offset);

    /**
     * Left edge of a laid-out line, found by line index rather than by character offset;
     * getLineRight gives the matching right edge.
     */
    public abstract float getLineLeft(int line);

    public abstract float getLineRight(int line);

    /** The cursor's rectangle before the character at offset. */
    public abstract BoundsRect getCursorRect(int offset);

    /** The outline of the text between start and end (a selection highlight). */
    public abstract PathShape getPathForRange(int start, int end);
}
