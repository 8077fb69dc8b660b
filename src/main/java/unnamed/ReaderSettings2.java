/*
 * Builds the app's typography from up to seven text styles and exposes each under several alias
 * fields, so screens written against different typography names all read the same objects. A style
 * falls back to a default when its mask bit is set or it is null. The public constructor resolves
 * the styles, and the private one hands them to TypographySet and fills the aliases.
 */
package unnamed;

/**
 * The theme typography that ThemeColorProvider provides (LocalTypography): seven text styles, read
 * under several names by the screens. Built as new ReaderSettings2(headline, title, titleSmall, body,
 * hint, label, caption, mask): a set mask bit (bit n for the argument at position n) takes the default
 * style instead of the argument, so 32767 gives the default typography.
 * It is the fullest of the typography's names: it extends TypographySet, which extends
 * AppTypography, TypeScale and Search, and their fields hold the same styles (all TypeStyles):
 * textStyle, body, style, itemTextStyle, bodyMedium read bodyStyle; title and titleMedium read
 * titleStyle; subtitle reads titleSmall; caption reads captionStyle; fontSettings and textColor
 * read labelStyle (the base a chip or tag style is copied from).
 */
public final class ReaderSettings2 extends TypographySet {
    public final TextStyleSpec headline;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec hintTextStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec captionStyle;

    public final TextStyleSpec title;
    public final TextStyleSpec body;
    public final TextStyleSpec style;
    public final TextStyleSpec itemTextStyle;
    public final TextStyleSpec fontSettings;
    public final TextStyleSpec textColor;

    public ReaderSettings2(TextStyleSpec headline, TextStyleSpec titleStyle, TextStyleSpec titleSmall,
            TextStyleSpec bodyStyle, TextStyleSpec hintTextStyle, TextStyleSpec labelStyle, TextStyleSpec captionStyle,
            int mask) {
        // Each argument is resolved with only its own bit, so mask 8 defaults bodyStyle alone.
        // Because bodyStyle feeds body, style, itemTextStyle and three superclass slots, all of
        // those become the default too. Bits above 6 are not tested.
        this(pick(headline, mask & 1), pick(titleStyle, mask & 2), pick(titleSmall, mask & 4), pick(bodyStyle, mask & 8),
                pick(hintTextStyle, mask & 16), pick(labelStyle, mask & 32), pick(captionStyle, mask & 64));
    }

    private ReaderSettings2(TypeStyle headline, TypeStyle titleStyle, TypeStyle titleSmall, TypeStyle bodyStyle,
            TypeStyle hintTextStyle, TypeStyle labelStyle, TypeStyle captionStyle) {
        // bodyStyle is passed three times and titleStyle twice; labelStyle, titleSmall and
        // captionStyle are passed once each. headline and hintTextStyle reach only this class's
        // own fields.
        super(bodyStyle, labelStyle, titleStyle, bodyStyle, titleStyle, titleSmall, bodyStyle, captionStyle);
        this.headline = headline;
        this.titleStyle = titleStyle;
        this.titleSmall = titleSmall;
        this.bodyStyle = bodyStyle;
        this.hintTextStyle = hintTextStyle;
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        // The aliases hold the very objects assigned above, so each alias is identical (==) to its
        // source field.
        this.title = this.titleStyle;
        this.body = this.bodyStyle;
        this.style = this.bodyStyle;
        this.itemTextStyle = this.bodyStyle;
        this.fontSettings = this.labelStyle;
        this.textColor = this.labelStyle;
    }

    /** The argument as a TypeStyle, or the default style when its mask bit is set or it is null. */
    private static TypeStyle pick(TextStyleSpec style, int maskBit) {
        return maskBit != 0 || style == null ? defaultStyle() : TypeStyle.of(style);
    }

    /**
     * The default text style: every attribute unspecified, so text takes its size, weight and colour
     * from the arguments and locals of the call that draws it.
     */
    private static TypeStyle defaultStyle() {
        // Returns a new instance on every call, so two defaulted slots never share one style
        // object.
        return new TypeStyle();
    }
}
