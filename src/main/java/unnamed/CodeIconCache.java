/*
 * codeIcon stays null until first built; it is a plain static field with no synchronization.
 */
package unnamed;

/** The "code" icon (Outlined.Code) of the theme-code share item, built on first use and kept here. */
public final class CodeIconCache {
    public static ImageVector codeIcon;

    private CodeIconCache() {
    }
}
