/*
 * Forwards both members to ThemeHolder, so the local key and the colour parser each have one
 * source shared by both callers.
 */
package unnamed;

/**
 * The theme palette's local and colour reading under the book list's names (the same
 * local and parser as ThemeHolder's).
 */
public final class PaletteSupport {
    public static final CompositionLocalKey LOCAL_PALETTE = ThemeHolder.LOCAL_PALETTE;

    private PaletteSupport() {
    }

    public static long toColor(String hex) {
        return ThemeHolder.parseColor(hex);
    }
}
