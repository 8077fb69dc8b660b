/*
 * Holds the page count and the current page of a simple pager.
 */
package unnamed;

/**
 * The state of a pager: how many pages it has and the current page, kept in snapshot state so
 * readers recompose when it moves.
 */
public final class PagerStateHolder {
    public final int pageCount;
    public final MutableIntState currentState;

    public PagerStateHolder(int pageCount, int current) {
        this.pageCount = pageCount;
        // The starting page is stored as given, with no range check; only PagerActions.moveIndex
        // checks bounds when the page moves.
        this.currentState = new MutableIntState(current);
    }

    public final int getCurrent() {
        return currentState.getIntValue();
    }
}
