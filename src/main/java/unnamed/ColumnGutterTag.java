package unnamed;

/**
 * The app typography under the name one compiled lambda casts the typography local to; k is the
 * title style it reads (AppTypography's titleMedium), n the caption style under it (bodySmall;
 * null leaves the text's own defaults).
 */
public class ColumnGutterTag {
    public final ComposeState k;
    public final ComposeState n;

    public ColumnGutterTag(ComposeState titleStyle) {
        this(titleStyle, null);
    }

    public ColumnGutterTag(ComposeState titleStyle, ComposeState captionStyle) {
        this.k = titleStyle;
        this.n = captionStyle;
    }
}
