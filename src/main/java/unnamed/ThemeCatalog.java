/*
 * Exposes ImportParser's lazily built e-ink fallback theme under the catalogue's name; both
 * references are the same LazyValue.
 */
package unnamed;

/**
 * The built-in themes of the theme store (ImportParser) as the catalogue reads them: state is the
 * lazily built e-ink theme that stands when no stored theme replaces it (inferred: DefaultValueSupplier2
 * variant 8 reads it while it builds that theme).
 */
public final class ThemeCatalog {
    public static final LazyValue state = ImportParser.eInkFallback;

    private ThemeCatalog() {
    }
}
