package unnamed;

/**
 * Shared StandardFontWeight weights for title, body and caption text.
 */
public abstract class TextStyles {

    public static final StandardFontWeight titleStyle = StandardFontWeight.u;

    public static final StandardFontWeight bodyStyle = StandardFontWeight.s;

    public static final StandardFontWeight captionStyle = StandardFontWeight.r;
}
