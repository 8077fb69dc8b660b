package unnamed;

/**
 * The app typography under the name one compiled lambda casts the typography local to; k is the
 * title style it reads (AppTypography's titleMedium).
 */
public class ColumnGutterTag {
    public final ComposeState k;

    public ColumnGutterTag(ComposeState titleStyle) {
        this.k = titleStyle;
    }
}
