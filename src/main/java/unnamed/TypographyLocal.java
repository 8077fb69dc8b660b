package unnamed;

/** The theme's typography local (the text styles), provided by the theme at a screen's top. */
public final class TypographyLocal {
    public static final CompositionLocalKey current = new CompositionLocalKey("LocalTypography", null);

    private TypographyLocal() {
    }
}
