/*
 * Derives the main colour role from the global theme colour when the set is built.
 */
package unnamed;

/**
 * The colour roles of one mode of a theme (SwitchLambda5 13 and 14 read the light or dark set of
 * a ThemePackage and draw the editor's save label in its main role): another name for
 * ColorPalette, the type of ThemePackage.light/dark, which is to extend it and pass its global
 * colours up (main is the theme colour, as an ARGB int). Inferred from the call sites.
 */
public abstract class RoleSet {
    public final Role main;

    protected RoleSet(AccentColors global) {
        // A null global gives a role with no hex, whose colour is 0.
        this.main = new Role(global != null ? global.themeColor : null);
    }

    /** One colour role: its colour as an ARGB int (0 when the theme gives none). */
    public static final class Role {
        public final String hex;
        public final int argb;

        public Role(String hex) {
            this.hex = hex;
            // A missing or blank hex gives 0 without calling the parser; any other value is parsed
            // and converted to an ARGB int.
            this.argb = hex == null || hex.trim().isEmpty() ? 0 : ColorLong.toArgb(ThemeHolder.parseColor(hex));
        }
    }
}
