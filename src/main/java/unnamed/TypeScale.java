/*
 * Adds the status-line label style to the text style that Search keeps; both are set once at
 * construction, and labelStyle is final, so it never changes afterwards.
 */
package unnamed;

/**
 * The theme typography as the paged reader reads it from the typography local: labelStyle is the
 * small label style of the status line. One of the typography's views: it extends Search
 * and AppTypography extends it, in the chain that ends in ReaderSettings2, the typography that the
 * local provides.
 */
public class TypeScale extends Search {
    public final ComposeState labelStyle;

    public TypeScale(TextStyleSpec textStyle, ComposeState labelStyle) {
        super(textStyle);
        this.labelStyle = labelStyle;
    }
}
