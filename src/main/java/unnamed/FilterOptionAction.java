/*
 * An Action that maps its variant to a BookFilter constant, passes it to onSelect and returns
 * Unit.
 */
package unnamed;

/**
 * The items of the stats screen's book filter menu, chosen by variant: 14 all records,
 * 15 finished, 16 reading, 17 deleted; each hands its filter to onSelect.
 */
public final class FilterOptionAction implements Action {
    public final Callback1 onSelect;
    public final int variant;

    public FilterOptionAction(Callback1 onSelect, int variant) {
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        BookFilter filter;
        // Only 15, 16 and 17 are matched; 14 and any other value fall to the default,
        // BookFilter.All. Example: variant 16 sends BookFilter.Reading.
        switch (variant) {
            case 15:
                filter = BookFilter.Finished;
                break;
            case 16:
                filter = BookFilter.Reading;
                break;
            case 17:
                filter = BookFilter.Deleted;
                break;
            default:
                filter = BookFilter.All;
                break;
        }
        onSelect.invoke(filter);
        return Unit.INSTANCE;
    }
}
