/*
 * An Action whose invoke writes tag into filterState, then false into menuState, and returns Unit;
 * both states belong to the screen that built the row.
 */
package unnamed;

/**
 * A row of the notes list's colour-filter menu (variant 0): selects the row's colour tag as the
 * filter and closes the menu.
 */
public final class FilterAction implements Action {
    public final String tag;
    public final MutableState filterState;
    public final MutableState menuState;
    public final int variant;

    public FilterAction(String tag, MutableState filterState, MutableState menuState, int variant) {
        this.tag = tag;
        this.filterState = filterState;
        this.menuState = menuState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        filterState.setValue(tag);
        menuState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
