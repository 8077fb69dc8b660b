/*
 * Writes an edited palette into the light or dark slot of a copy of a theme package.
 */
package unnamed;

/**
 * Puts an edited palette back into a theme package: the light palette when the editor previews
 * Light, else the dark one; every other part of the package is kept.
 */
public final class ThemeMerger {
    private static final int KEEP_ALL = 0x3FFF;
    private static final int LIGHT_BIT = 256;
    private static final int DARK_BIT = 512;

    private ThemeMerger() {
    }

    public static ThemePackage merge(ThemePackage themePackage, ImportOptions preview, ColorPalette palette) {
        // A null preview counts as Light; the check compares ordinals.
        boolean light = preview == null || preview.ordinal() == ImportOptions.Light.ordinal();
        // Only the target slot's bit is cleared. For Light, 0x3FFF & ~256 = 0x3EFF, so copy takes
        // the new light palette and keeps the rest.
        int keepMask = KEEP_ALL & ~(light ? LIGHT_BIT : DARK_BIT);
        return ThemePackage.copy(themePackage, 0, null, null, null, null, null, null, null, light ? palette : null,
                light ? null : palette, null, null, false, keepMask);
    }
}
