/*
 * Holds one shared AppTypography instance, built once when the class loads, from ReaderSettings2
 * with all seven style arguments null.
 */
package unnamed;

/**
 * The app's default typography: the title and body styles are the plain text style (no size or
 * weight of their own), so text takes the sizes its callers give it.
 */
public final class TypographyDefaults {
    public static final AppTypography typography = new ReaderSettings2(null, null, null, null, null, null, null, 32767);

    private TypographyDefaults() {
    }
}
