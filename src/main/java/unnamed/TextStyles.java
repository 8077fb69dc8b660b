package unnamed;

/**
 * Shared StandardFontWeight weights for title, body and caption text.
 */
public abstract class TextStyles {

    public static final StandardFontWeight titleStyle = StandardFontWeight.BOLD_700;

    public static final StandardFontWeight bodyStyle = StandardFontWeight.MEDIUM_500;

    public static final StandardFontWeight captionStyle = StandardFontWeight.REGULAR_400;
}
