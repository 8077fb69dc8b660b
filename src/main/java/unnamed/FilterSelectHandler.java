/*
 * A one-argument callback that stores the chosen filter in filterState, then closes the menu by
 * writing false to menuState.
 */
package unnamed;

/**
 * Select callbacks of a filter menu, one per variant (15 and 16 are the two stats pages): the
 * chosen filter becomes the current one and the menu closes.
 */
public final class FilterSelectHandler implements Callback1 {
    public final MutableValue filterState;
    public final MutableValue menuState;
    public final int variant;

    public FilterSelectHandler(MutableValue filterState, MutableValue menuState, int variant) {
        this.filterState = filterState;
        this.menuState = menuState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object filter) {
        // The switch has only a default branch, so every variant behaves the same, and the filter
        // object is stored as given with no type check.
        switch (this.variant) {
            default:
                this.filterState.setValue(filter);
                this.menuState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
