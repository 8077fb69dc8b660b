/*
 * Only an alias: current is the same key object as ThemeColorProvider.COLOR_SCHEME_KEY, so
 * providing or reading under either name reaches the same local.
 */
package unnamed;

/**
 * The theme's typography local (the text styles), provided by the theme at a screen's top: the
 * same local as ThemeColorProvider.COLOR_SCHEME_KEY (LocalTypography, a ReaderSettings2, with its
 * default when unprovided).
 */
public final class TypographyLocal {
    public static final CompositionLocalKey current = ThemeColorProvider.COLOR_SCHEME_KEY;

    private TypographyLocal() {
    }
}
