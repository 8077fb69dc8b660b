package unnamed;

/**
 * The typography the book screens read from AppTypography.LOCAL: title, subtitle, body and
 * caption text styles.
 */
public final class TypographySet {
    public final TypeStyle title;
    public final TypeStyle subtitle;
    public final TypeStyle body;
    public final TypeStyle caption;

    public TypographySet(TypeStyle title, TypeStyle subtitle, TypeStyle body, TypeStyle caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.caption = caption;
    }
}
