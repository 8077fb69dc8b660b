/*
 * Bundles four TypeStyle values with the AppTypography base: the constructor passes its first four
 * arguments straight to the superclass and keeps the last four as public final fields, so a built
 * set never changes which styles it holds.
 */
package unnamed;

/**
 * The typography the book screens read from AppTypography.LOCAL: title, subtitle, body and
 * caption text styles. One of the typography's views: it extends AppTypography and
 * ReaderSettings2, the typography that the local provides, extends it.
 */
public class TypographySet extends AppTypography {
    public final TypeStyle title;
    public final TypeStyle subtitle;
    public final TypeStyle body;
    public final TypeStyle caption;

    public TypographySet(TextStyleSpec textStyle, ComposeState labelStyle, TextAppearance titleMedium,
            TextAppearance bodyMedium, TypeStyle title, TypeStyle subtitle, TypeStyle body, TypeStyle caption) {
        super(textStyle, labelStyle, titleMedium, bodyMedium);
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.caption = caption;
    }
}
