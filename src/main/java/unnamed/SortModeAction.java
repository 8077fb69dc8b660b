/*
 * Reads the category flag once and writes both flags from it: category becomes its negation and
 * tag becomes its old value.
 */
package unnamed;

/**
 * The sort header's title tap (variant 5): switches the sort list between categories and tags,
 * so exactly one of the two flags is on.
 */
public final class SortModeAction implements Action {
    public final int variant;
    public final MutableState tagSortState;
    public final MutableState categorySortState;

    public SortModeAction(MutableState tagSortState, MutableState categorySortState, int variant) {
        this.variant = variant;
        this.tagSortState = tagSortState;
        this.categorySortState = categorySortState;
    }

    @Override
    public final Object invoke() {
        boolean categories = ((Boolean) this.categorySortState.getValue()).booleanValue();
        this.categorySortState.setValue(Boolean.valueOf(!categories));
        // Starting with category true gives category false and tag true. The tag flag's previous
        // value is never read, so even a state with both flags on ends with exactly one on.
        this.tagSortState.setValue(Boolean.valueOf(categories));
        return Unit.INSTANCE;
    }
}
