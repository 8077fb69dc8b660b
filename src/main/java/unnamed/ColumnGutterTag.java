/*
 * Immutable pair of style states fixed at construction; either may be read without synchronisation
 * after publication.
 */
package unnamed;

/**
 * The app typography under the name one compiled lambda casts the typography local to; titleStyle is the
 * title style it reads (AppTypography's titleMedium), captionStyle the caption style under it (bodySmall;
 * null leaves the text's own defaults).
 */
public class ColumnGutterTag {
    public final ComposeState titleStyle;
    public final ComposeState captionStyle;

    public ColumnGutterTag(ComposeState titleStyle) {
        // The one-argument form leaves captionStyle null.
        this(titleStyle, null);
    }

    public ColumnGutterTag(ComposeState titleStyle, ComposeState captionStyle) {
        this.titleStyle = titleStyle;
        this.captionStyle = captionStyle;
    }
}
