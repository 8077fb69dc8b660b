package unnamed;

/** The app's text styles, provided through LOCAL (the typography local) to every screen. */
public final class AppTypography {
    public static final LocalKey LOCAL = TypographyLocal.current;

    public final TextAppearance titleMedium;
    public final TextAppearance bodyMedium;

    public AppTypography(TextAppearance titleMedium, TextAppearance bodyMedium) {
        this.titleMedium = titleMedium;
        this.bodyMedium = bodyMedium;
    }
}
