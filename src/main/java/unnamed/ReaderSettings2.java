package unnamed;

/**
 * The theme typography that ThemeColorProvider provides (LocalTypography): seven text styles, read
 * under several names by the screens. Built as new ReaderSettings2(headline, title, titleSmall, body,
 * hint, label, caption, mask): a set mask bit (bit n for the argument at position n) takes the default
 * style instead of the argument, so 32767 gives the default typography.
 * It extends Search, which holds textStyle (the body style). The other names are aliases: style,
 * itemTextStyle and body read bodyStyle; title reads titleStyle; fontSettings and textColor read
 * labelStyle (the base a chip or tag style is copied from).
 */
public final class ReaderSettings2 extends Search {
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
        super((mask & 8) != 0 || bodyStyle == null ? defaultStyle() : bodyStyle);
        this.headline = (mask & 1) != 0 || headline == null ? defaultStyle() : headline;
        this.titleStyle = (mask & 2) != 0 || titleStyle == null ? defaultStyle() : titleStyle;
        this.titleSmall = (mask & 4) != 0 || titleSmall == null ? defaultStyle() : titleSmall;
        this.bodyStyle = this.textStyle;
        this.hintTextStyle = (mask & 16) != 0 || hintTextStyle == null ? defaultStyle() : hintTextStyle;
        this.labelStyle = (mask & 32) != 0 || labelStyle == null ? defaultStyle() : labelStyle;
        this.captionStyle = (mask & 64) != 0 || captionStyle == null ? defaultStyle() : captionStyle;
        this.title = this.titleStyle;
        this.body = this.bodyStyle;
        this.style = this.bodyStyle;
        this.itemTextStyle = this.bodyStyle;
        this.fontSettings = this.labelStyle;
        this.textColor = this.labelStyle;
    }

    /**
     * The default text style: every attribute unspecified, so text takes its size, weight and colour
     * from the arguments and locals of the call that draws it.
     */
    private static TextStyleSpec defaultStyle() {
        return new TextStyleSpec();
    }
}
