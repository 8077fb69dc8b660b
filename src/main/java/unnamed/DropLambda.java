package unnamed;

/**
 * The menu callback of a shelf book (ListItemLambda), chosen by variant: 1 for a list row, 2 for a
 * grid tile. Given the item's bounds on screen (UpdateInfo), it toggles the book's selection in
 * selection mode; otherwise it opens the book's context menu there, in the matching display
 * mode (HomeContextMenuState: book, List or Grid, shelf options, anchor).
 */
public final class DropLambda implements ValueCallback3 {
    public final boolean selectionMode;
    public final ValueCallback3 onToggleSelection;
    public final HomeBookUiModel item;
    public final ValueCallback3 onMenu;
    public final ReaderOptions options;
    public final int variant;

    public DropLambda(boolean selectionMode, ValueCallback3 onToggleSelection, HomeBookUiModel item, ValueCallback3 onMenu,
            ReaderOptions options, int variant) {
        this.selectionMode = selectionMode;
        this.onToggleSelection = onToggleSelection;
        this.item = item;
        this.onMenu = onMenu;
        this.options = options;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object anchor) {
        if (this.selectionMode) {
            this.onToggleSelection.invoke(this.item);
            return Unit.INSTANCE;
        }
        UpdateInfo bounds = anchor instanceof UpdateInfo ? (UpdateInfo) anchor : UpdateInfo.EMPTY;
        switch (this.variant) {
            case 1:
                this.onMenu.invoke(new HomeContextMenuState(this.item, SortOption.List, this.options, bounds));
                return Unit.INSTANCE;
            default:
                this.onMenu.invoke(new HomeContextMenuState(this.item, SortOption.Grid, this.options, bounds));
                return Unit.INSTANCE;
        }
    }
}
