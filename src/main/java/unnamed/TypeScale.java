package unnamed;

/**
 * The theme typography as the paged reader reads it from the typography local: labelStyle is the
 * small label style of the status line. The local provides AppTypography, the same thing, which
 * should carry this view of it (AppTypography is final).
 */
public class TypeScale {
    public final ComposeState labelStyle;

    public TypeScale(ComposeState labelStyle) {
        this.labelStyle = labelStyle;
    }
}
