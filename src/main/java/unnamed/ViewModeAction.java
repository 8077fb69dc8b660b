/*
 * Click handler for a book item in one of three layouts, chosen by variant: 0 for grid, 1 for list
 * and anything else for minimal. When enabled is true, it only forwards the book to onSelect.
 * Otherwise it opens a context menu by sending onAction a HomeContextMenuState that carries the
 * book, the layout's sort option, the layout spec and the UpdateInfo passed to invoke.
 */
package unnamed;

public final class ViewModeAction implements Function1, ValueCallback3 {
    public final int variant;
    public final boolean enabled;
    public final Function1 onSelect;
    public final HomeBookUiModel book;
    public final Function1 onAction;
    public final LayoutSpec layoutSpec;

    public ViewModeAction(boolean enabled, Function1 onSelect, HomeBookUiModel book, Function1 onAction, ReaderOptions layoutSpec, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.book = book;
        this.onAction = onAction;
        // A ReaderOptions that is already a LayoutSpec is kept as it is; any other is wrapped in a
        // new LayoutSpec.
        this.layoutSpec = layoutSpec instanceof LayoutSpec ? (LayoutSpec) layoutSpec : new LayoutSpec(layoutSpec);
    }

    @Override
    public final Object invoke(Object obj) {
        // The three branches differ only in the SortOption they give to the menu state.
        switch (this.variant) {
            case 0:
                UpdateInfo offset = (UpdateInfo) obj;
                if (this.enabled) {
                    this.onSelect.invoke(this.book);
                } else {
                    this.onAction.invoke(new HomeContextMenuState(this.book, SortOption.Grid, this.layoutSpec, offset));
                }
                return Unit.INSTANCE;
            case 1:
                UpdateInfo offset2 = (UpdateInfo) obj;
                if (this.enabled) {
                    this.onSelect.invoke(this.book);
                } else {
                    this.onAction.invoke(new HomeContextMenuState(this.book, SortOption.List, this.layoutSpec, offset2));
                }
                return Unit.INSTANCE;
            default:
                UpdateInfo offset3 = (UpdateInfo) obj;
                if (this.enabled) {
                    this.onSelect.invoke(this.book);
                } else {
                    this.onAction.invoke(new HomeContextMenuState(this.book, SortOption.Minimal, this.layoutSpec, offset3));
                }
                return Unit.INSTANCE;
        }
    }
}
