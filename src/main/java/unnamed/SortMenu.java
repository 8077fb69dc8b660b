/*
 * Three static helpers draw rows through Icons.menuItem and StateFlows.divider. None keeps state,
 * so each call draws one row in the caller's composition.
 */
package unnamed;

/**
 * The rows of the sort menu (ItemActionsLambda kind 0), built from the menu pieces the tree has:
 * the header is a menu item with the header icon that dismisses the menu, an option a menu item
 * that shows the placeholder check icon when selected, and the divider the menus' thin line.
 */
public final class SortMenu {
    private SortMenu() {
    }

    public static void header(MenuHeaderType type, String text, ImageVector icon, Action dismiss, Composer composer, int changed) {
        Icons.menuItem(text, icon, 0L, false, dismiss, composer, 0, 12);
    }

    public static void option(String text, boolean selected, Action onClick, Composer composer, int changed) {
        // Only a selected option gets an icon; unselected rows pass null.
        Icons.menuItem(text, selected ? MenuIcons.headerIcon() : null, 0L, false, onClick, composer, 0, 12);
    }

    public static void divider(int changed, Composer composer) {
        // The line colour is the theme's content colour from LocalAppColors at 0.2 alpha, so it
        // follows the current theme.
        long color = Color3.withAlpha(0.2F, ((AppColors) composer.consume(LocalAppColors.LOCAL)).content);
        StateFlows.divider(IdentityModifier.Instance, 0.8F, color, composer, 54, 0);
    }
}
