/*
 * Bundles the immutable settings a reader text block is measured and painted with. The fields are
 * set once in the constructor and the class adds no logic.
 */
package unnamed;

/**
 * How a block of reader text is laid out: whether it is split into line chunks, the average
 * character width and the line height (px) used to window long chunked blocks, and the text size,
 * color and typeface its paints take.
 */
public class TextBlockStyle {
    public final boolean chunked;
    public final float charWidth;
    public final float lineHeight;
    public final float textSize;
    /**
     * A packed ARGB int, the form android.graphics.Paint takes for its colour.
     */
    public final int textColor;
    public final android.graphics.Typeface typeface;

    public TextBlockStyle(boolean chunked, float charWidth, float lineHeight, float textSize, int textColor, android.graphics.Typeface typeface) {
        this.chunked = chunked;
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
        this.textSize = textSize;
        this.textColor = textColor;
        this.typeface = typeface;
    }
}
