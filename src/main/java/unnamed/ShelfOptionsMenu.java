/*
 * Gives the options menu an entry point under the shelf's name. It forwards every argument
 * unchanged to ControlComposables.optionsMenu and only casts the composer.
 */
package unnamed;

/**
 * The shelf's options menu (the dropdown under the top bar's more button), under the name ShelfUi
 * calls it by: it is ControlComposables.optionsMenu (same arguments, same default bit
 * 32), the category menu with its rows (选择 / 新增分类 / WiFi传书 / 文件导入, the display and sort
 * sub-menus, the recycle bin). inSelection is the top bar's sub-page flag, showTrash its option
 * switch, and onCategoryAction receives the chosen CategoryAction (ShelfActionHandler).
 */
public final class ShelfOptionsMenu {
    /**
     * Private, since the class holds only the static menu and is never instantiated.
     */
    private ShelfOptionsMenu() {
    }

    public static void menu(boolean expanded, Action onDismiss, SortOption layout, DataState sortField, FilterState order,
            boolean inSelection, boolean showTrash, ValueCallback3 onLayoutChange, ValueCallback3 onSortByChange,
            ValueCallback3 onOrderChange, ValueCallback3 onCategoryAction, Composer composer, int changed, int changed1, int defaults) {
        // The cast requires the caller's Composer to be a UiComposer; any other implementation
        // fails here with ClassCastException before the menu is drawn.
        ControlComposables.optionsMenu(expanded, onDismiss, layout, sortField, order, inSelection, showTrash, onLayoutChange,
                onSortByChange, onOrderChange, onCategoryAction, (UiComposer) composer, changed, changed1, defaults);
    }
}
