/*
 * Hands out the two menu icons. Each is created by IconVector.placeholderImage on the first call
 * and cached in a static field, so later calls return the same vector.
 */
package unnamed;

/**
 * Icons of the menus whose art the tree does not hold: placeholder vectors
 * (IconVector.placeholderImage), built once.
 */
public final class MenuIcons {
    private static ImageVector headerIcon;
    private static ImageVector moreIcon;

    private MenuIcons() {
    }

    public static ImageVector headerIcon() {
        if (headerIcon == null) {
            headerIcon = IconVector.placeholderImage();
        }
        return headerIcon;
    }

    public static ImageVector moreIcon() {
        if (moreIcon == null) {
            moreIcon = IconVector.placeholderImage();
        }
        return moreIcon;
    }
}
