/*
 * A single static slot that starts null; a reader finding it null builds the icon and stores it
 * here.
 */
package unnamed;

/** The Filled.DarkMode icon, built by its first user (the theme card) and kept here for reuse. */
public final class DarkModeIcon {
    public static ImageVector cached;

    private DarkModeIcon() {
    }
}
