/*
 * invoke reads the category flag once to choose which list goes to which callback, then turns both
 * flags off. The lists are handed over as held, not copied.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The sort header's confirm (variant 3): hands the list being sorted (categories or tags, by the
 * category flag) to its callback, then leaves sort mode (both flags off).
 */
public final class SortConfirmAction implements Action {
    public final int variant;
    public final ValueCallback3 onCategoriesSorted;
    public final ArrayList categories;
    public final ValueCallback3 onTagsSorted;
    public final ArrayList tags;
    public final MutableState categorySortState;
    public final MutableState tagSortState;

    public SortConfirmAction(ValueCallback3 onCategoriesSorted, ArrayList categories, ValueCallback3 onTagsSorted,
            ArrayList tags, MutableState categorySortState, MutableState tagSortState, int variant) {
        this.variant = variant;
        this.onCategoriesSorted = onCategoriesSorted;
        this.categories = categories;
        this.onTagsSorted = onTagsSorted;
        this.tags = tags;
        this.categorySortState = categorySortState;
        this.tagSortState = tagSortState;
    }

    @Override
    public final Object invoke() {
        // The flag must hold a Boolean; a null value fails when unboxed.
        if (((Boolean) this.categorySortState.getValue()).booleanValue()) {
            this.onCategoriesSorted.invoke(this.categories);
        } else {
            this.onTagsSorted.invoke(this.tags);
        }
        // The callback has already run, so it saw sort mode still on. With the category flag true,
        // only onCategoriesSorted is called, with categories, and tags is not passed anywhere.
        this.categorySortState.setValue(Boolean.FALSE);
        this.tagSortState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
