/*
 * Serves two roles: as a brush it reports colour, style and alpha by checking which solid-colour
 * subclass it is; as a text layout result it keeps the input, the multi-paragraph layout and the
 * packed size, derives the first paragraph's line metrics once in the constructor, and builds
 * selection outlines across paragraphs. The no-argument constructor used by brush subclasses
 * leaves input and layout null and size zero, so paragraph is null and getPath returns an empty
 * path.
 */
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
    /** As a text layout result: the lines of its first paragraph (null without a laid-out paragraph). */
    public final TextLineMetrics paragraph;

    protected Brush() {
        this(null, null, 0L);
    }

    public Brush(SelectionSegment input, MultiParagraphLayout layout, long size) {
        // Each short name and its long name hold the same object, so either may be read.
        this.a = this.input = input;
        this.b = this.layout = layout;
        this.size = size;
        // Computed once here; it does not follow any later change to the layout.
        this.paragraph = firstParagraphLines(layout);
    }

    private static TextLineMetrics firstParagraphLines(MultiParagraphLayout layout) {
        // Returns null when there is no layout or no paragraph, so paragraph may be null even for
        // a text layout result.
        if (layout == null || layout.paragraphInfos == null || layout.paragraphInfos.isEmpty()) {
            return null;
        }
        AndroidTextParagraph first = ((LaidOutParagraph) layout.paragraphInfos.get(0)).paragraph;
        return first.layout == null || first.layout.layout == null ? null
                : new TextLineMetrics(first.layout.layout, layout.width, layout.height);
    }

    /**
     * As a text layout result: the outline of the text between start and end (the selection path of
     * each paragraph's lines, moved down to where the paragraph sits).
     */
    public android.graphics.Path getPath(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        // An empty or reversed range, or no layout, gives an empty path rather than an exception.
        if (layout == null || start >= end) {
            return path;
        }
        for (Object item : layout.paragraphInfos) {
            LaidOutParagraph info = (LaidOutParagraph) item;
            // The range is cut to each paragraph: for paragraphs [0,10) and [10,25) and the range
            // 5 to 15, the first gets 5 to 10 and the second 10 to 15.
            int from = Math.max(start, info.startIndex);
            int to = Math.min(end, info.endIndex);
            if (from >= to || info.paragraph.layout == null || info.paragraph.layout.layout == null) {
                continue;
            }
            android.graphics.Path part = new android.graphics.Path();
            // Offsets are made local to the paragraph, so the second paragraph above asks its
            // layout for 0 to 5.
            info.paragraph.layout.layout.getSelectionPath(from - info.startIndex, to - info.startIndex, part);
            // Each paragraph draws from its own top, so its path is moved down by the paragraph's
            // top before being joined.
            part.offset(0.0F, info.top);
            path.addPath(part);
        }
        return path;
    }

    /** As a text foreground: the colour of a solid brush, else unspecified. */
    public long getColorValue() {
        // Only SolidColor, SolidFill and CursorBrush count as solid; any other brush reports
        // Color3.UNSPECIFIED.
        return this instanceof SolidColor ? ((SolidColor) this).value
                : this instanceof SolidFill ? ((SolidFill) this).value
                : this instanceof CursorBrush ? ((CursorBrush) this).color : Color3.UNSPECIFIED;
    }

    /** As a text foreground: the brush itself when it is no solid colour, else null. */
    public Object getBrushStyle() {
        // A non-solid brush returns itself, so callers paint with the brush instead of a colour.
        return getColorValue() == Color3.UNSPECIFIED ? this : null;
    }

    /** As a text foreground: a solid colour's alpha; a shader brush paints at full alpha. */
    public float getAlpha() {
        long color = getColorValue();
        return color == Color3.UNSPECIFIED ? 1f : ColorLong.alpha(color);
    }

    public boolean hasOverflow() {
        // The width is the high 32 bits of size: a width of 200 with a layout 240 wide reports
        // overflow; without a layout it is always false.
        return layout != null && ((int) (size >> 32) < layout.width);
    }
}
