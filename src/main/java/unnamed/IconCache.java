/*
 * Holds static slots for icons built on first use, which stay null until callers fill them; edit()
 * returns whatever Widgets.editIcon gives.
 */
package unnamed;

/**
 * Vector icons built on first use and kept: the folder icon of the shelf grid and the file-open
 * icon of the theme settings (their users build them); edit is the shared edit icon of Widgets.
 */
public final class IconCache {
    public static VectorIcon folder;
    public static ImageVector fileOpenIcon;

    private IconCache() {
    }

    public static ImageVector edit() {
        return Widgets.editIcon();
    }
}
