/*
 * Declares the one composition key through which Compose code reads the colour scheme. The key's
 * default value is what a reader gets when nothing above it provides a scheme.
 */
package unnamed;

/**
 * The Material colour scheme's composition local: a holds a MaterialColorScheme (primary,
 * background, on background, surface, on surface, on surface variant, outline). Where no theme
 * provides one, it is the Material 3 baseline light scheme.
 */
public final class ColorSchemeLocal {
    /**
     * The seven opaque ARGB values are built once, at class load, in the order the scheme's
     * constructor takes them.
     */
    public static final ProvidableLocalKey a = new ProvidableLocalKey("LocalColorScheme", new MaterialColorScheme(ColorLong.fromLong(0xFF6750A4L),
            ColorLong.fromLong(0xFFFFFBFEL), ColorLong.fromLong(0xFF1C1B1FL), ColorLong.fromLong(0xFFFFFBFEL),
            ColorLong.fromLong(0xFF1C1B1FL), ColorLong.fromLong(0xFF49454FL), ColorLong.fromLong(0xFF79747EL)));

    private ColorSchemeLocal() {
    }
}
