package unnamed;

/**
 * A brush that paints shapes and text (Compose's Brush); PaintBrush and its solid colours extend
 * it; as a text style's foreground it gives its colour, brush and alpha. The text layout code also gives this name to a text layout result (Compose's
 * TextLayoutResult): the layout input (a, input), the laid-out paragraphs (b, layout) and the
 * size the text takes within its constraints (packed ints, width high); hasOverflow tells whether
 * the laid-out text is wider than that size.
 */
public class Brush {
    public final SelectionSegment a, input;
    public final MultiParagraphLayout b, layout;
    public final long size;

    protected Brush() {
        this(null, null, 0L);
    }

    public Brush(SelectionSegment input, MultiParagraphLayout layout, long size) {
        this.a = this.input = input;
        this.b = this.layout = layout;
        this.size = size;
    }

    /** As a text foreground: the colour of a solid brush, else unspecified. */
    public long getColorValue() {
        return this instanceof SolidColor ? ((SolidColor) this).value
                : this instanceof SolidFill ? ((SolidFill) this).value
                : this instanceof CursorBrush ? ((CursorBrush) this).color : Color3.UNSPECIFIED;
    }

    /** As a text foreground: the brush itself when it is no solid colour, else null. */
    public Object getBrushStyle() {
        return getColorValue() == Color3.UNSPECIFIED ? this : null;
    }

    /** As a text foreground: a solid colour's alpha; a shader brush paints at full alpha. */
    public float getAlpha() {
        long color = getColorValue();
        return color == Color3.UNSPECIFIED ? 1f : ColorLong.alpha(color);
    }

    public boolean hasOverflow() {
        return layout != null && ((int) (size >> 32) < layout.width);
    }
}
