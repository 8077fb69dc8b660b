/*
 * A click action that checks two captured values before opening the shelf manager.
 */
package unnamed;

import android.content.Context;

/**
 * The click on the shelf top bar's shelf title (ShelfUi.TopBar's onShelfTitleClick), inferred from
 * its captures: on the shelf tab (the category state holds ShelfKind.Shelf) a tap opens the shelf
 * manager to browse and pick a shelf, with the current shelf (keyword, the shelf id the title
 * names) marked; a custom title (customTitled) is not a shelf and a tap on it does nothing.
 */
public final class TitleClickAction implements Action {
    public final boolean customTitled;
    public final Context context;
    public final String keyword;
    public final MutableState2 categoryState;

    public TitleClickAction(boolean customTitled, Context context, String keyword, MutableState2 categoryState) {
        this.customTitled = customTitled;
        this.context = context;
        this.keyword = keyword;
        this.categoryState = categoryState;
    }

    @Override
    public Object invoke() {
        // Both checks must pass. If customTitled is true, or the category is anything other than
        // ShelfKind.Shelf, the tap only returns Unit. The category is read at tap time, so
        // switching tabs changes the outcome without rebuilding the action.
        if (!this.customTitled && this.categoryState.getValue() == ShelfKind.Shelf) {
            // A null keyword is passed as the empty string, so the manager always receives a
            // non-null id.
            CharUtils.launchShelfManager(this.context, ShelfUiState.Browse, EmptyList.INSTANCE,
                    this.keyword == null ? "" : this.keyword, EmptyList.INSTANCE, 0);
        }
        return Unit.INSTANCE;
    }
}
