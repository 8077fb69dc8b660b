package unnamed;

import java.util.List;

/**
 * Picks the category that selected books move to (variant 1): while moving is allowed, the
 * chosen category becomes the selection, its name the input text and its position in the
 * options the sort state, and the category selector closes. Otherwise the pick is ignored.
 * Variant 0 is the same pick on the manager's folder page (rule 1: the name that page,
 * ReaderContentComposable, builds it by, ChapterSelectCallback).
 */
public final class MoveSelectionCallback implements ValueCallback3 {
    public final boolean moveEnabled;
    public final List categoryOptions;
    public final MutableState moveInputState;
    public final MutableState selectedCategoryState;
    public final MutableState categorySortState;
    public final MutableState moveSelectState;
    public final int variant;

    public MoveSelectionCallback(boolean moveEnabled, List categoryOptions, MutableState moveInputState,
            MutableState selectedCategoryState, MutableState categorySortState, MutableState moveSelectState,
            int variant) {
        this.moveEnabled = moveEnabled;
        this.categoryOptions = categoryOptions;
        this.moveInputState = moveInputState;
        this.selectedCategoryState = selectedCategoryState;
        this.categorySortState = categorySortState;
        this.moveSelectState = moveSelectState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object category) {
        if (!moveEnabled) {
            return Unit.INSTANCE;
        }
        selectedCategoryState.setValue(category);
        moveInputState.setValue(category != null ? category.toString() : "");
        categorySortState.setValue(categoryOptions != null ? categoryOptions.indexOf(category) : -1);
        moveSelectState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
