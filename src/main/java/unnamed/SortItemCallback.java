/*
 * The category flag is read on every tap, so one callback follows later mode switches. Only one of
 * the two selection states is written, and the other keeps its value.
 */
package unnamed;

/**
 * A tap on a row of the sort list (variant 0): in category mode the row becomes the selected
 * category, in tag mode the selected tag.
 */
public final class SortItemCallback implements ValueCallback3 {
    public final int variant;
    public final MutableState categorySortState;
    public final MutableState selectedCategoryState;
    public final MutableState selectedTagsState;

    public SortItemCallback(MutableState categorySortState, MutableState selectedCategoryState,
            MutableState selectedTagsState, int variant) {
        this.variant = variant;
        this.categorySortState = categorySortState;
        this.selectedCategoryState = selectedCategoryState;
        this.selectedTagsState = selectedTagsState;
    }

    @Override
    public final Object invoke(Object item) {
        // The flag must hold a Boolean. The tapped item is stored as given, with no copy or type
        // check.
        if (((Boolean) this.categorySortState.getValue()).booleanValue()) {
            this.selectedCategoryState.setValue(item);
        } else {
            this.selectedTagsState.setValue(item);
        }
        return Unit.INSTANCE;
    }
}
