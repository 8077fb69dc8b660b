/*
 * Turns incoming constraints into ones whose min height fits a minimum number of text lines. The
 * heights are measured on the first constrain call and kept. obtain lets callers reuse one
 * instance, so measuring is repeated only when an input that affects it changes.
 */
package unnamed;

/**
 * Raises a text's min height to hold minLines lines (Compose's MinLinesConstrainer): the height of
 * one line and of each further line are measured once, by laying out "H" and "H\nH" in the
 * style resolved for the layout direction. obtain keeps the previous constrainer while the
 * direction, style, density and font resolver are the same.
 */
public final class LineConstrainer {
    public final Direction direction;
    public final ComposeState inputStyle;
    public final ComposeState resolvedStyle;
    public final DataSource density;
    public final FontResolver fontResolver;
    /**
     * NaN marks a height not yet measured.
     */
    private float oneLineHeight = Float.NaN;
    private float lineHeight = Float.NaN;

    public LineConstrainer(Direction direction, ComposeState style, DataSource density, FontResolver fontResolver) {
        this.direction = direction;
        this.inputStyle = style;
        this.resolvedStyle = TextIntrinsics.resolveDefaults(style, direction);
        this.density = density;
        this.fontResolver = fontResolver;
    }

    public static LineConstrainer obtain(LineConstrainer previous, Direction direction, ComposeState style,
            DataSource density, FontResolver fontResolver) {
        // Density is compared by its density and font-scale values rather than by identity, while
        // the font resolver must be the same object.
        if (previous != null && previous.direction == direction && EqualityUtils.areEqual(style, previous.inputStyle)
                && density.getDensity() == previous.density.getDensity()
                && density.getFontScale() == previous.density.getFontScale()
                && fontResolver == previous.fontResolver) {
            return previous;
        }
        return new LineConstrainer(direction, style, density, fontResolver);
    }

    private float measure(String text, int maxLines) {
        ParagraphMetrics metrics = new ParagraphMetrics(text, resolvedStyle, EmptyList.g, density, fontResolver, true);
        return new AndroidTextParagraph(metrics, maxLines, 1, ConstraintsFactory.create(0, LayoutNodes.INFINITY, 0,
                LayoutNodes.INFINITY)).height;
    }

    public final long constrain(long constraints, int minLines) {
        if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
            oneLineHeight = measure("H", 1);
            // The height per further line is the two-line height minus the one-line height, so it
            // includes line spacing. For example, 20 for one line and 44 for two gives 24.
            lineHeight = measure("H\nH", 2) - oneLineHeight;
        }
        int maxHeight = Dimensions2.maxHeight(constraints);
        int minHeight;
        if (minLines != 1) {
            // Counts other than 1 give one line plus lineHeight per extra line, rounded and
            // clamped to [0, maxHeight]. With 20 and 24 and minLines 3, round(20 + 48) = 68.
            // minLines 0 gives -4, which is clamped to 0.
            minHeight = Math.min(Math.max(Math.round(oneLineHeight + lineHeight * (minLines - 1)), 0), maxHeight);
        } else {
            minHeight = Dimensions2.minHeight(constraints);
        }
        return ConstraintsFactory.create(Dimensions2.minWidth(constraints), Dimensions2.maxWidth(constraints), minHeight,
                maxHeight);
    }
}
