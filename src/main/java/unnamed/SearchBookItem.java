/*
 * Delegates a search result row to CardComposables.ItemCard.
 */
package unnamed;

/** Another name for the search result row, CardComposables.ItemCard: cover, title, author. */
public final class SearchBookItem {
    private SearchBookItem() {
    }

    /**
     * Forwards every argument unchanged, so the changed and defaults masks mean whatever ItemCard
     * makes of them.
     */
    public static void show(HomeBookUiModel book, String title, String author, Modifier2 modifier, boolean lightTheme,
            Action action, UiComposer composer, int changed, int defaults) {
        CardComposables.ItemCard(book, title, author, modifier, lightTheme, action, composer, changed, defaults);
    }
}
