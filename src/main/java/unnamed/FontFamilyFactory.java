/*
 * Wraps a loaded typeface in a single-typeface font family, and passes null through rather than
 * building an empty family.
 */
package unnamed;

/** Makes font families (Compose's FontFamily(...) factories). */
public final class FontFamilyFactory {
    private FontFamilyFactory() {
    }

    /** A family of one loaded typeface; null stays null. */
    public static FontFamily familyOf(android.graphics.Typeface typeface) {
        return typeface == null ? null : new FontFamily(typeface);
    }
}
