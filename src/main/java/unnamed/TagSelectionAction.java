/*
 * Toggles the whole tag selection in one step and then switches tag sorting off.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The edit-tags panel's select-all (variant 1): selects every offered tag, or clears the
 * selection when all are already selected; leaves tag sorting.
 */
public final class TagSelectionAction implements Action {
    public final int variant;
    public final List tagOptions;
    public final MutableState selectedTagsState;
    public final MutableState tagSortState;

    public TagSelectionAction(List tagOptions, MutableState selectedTagsState, MutableState tagSortState, int variant) {
        this.variant = variant;
        this.tagOptions = tagOptions;
        this.selectedTagsState = selectedTagsState;
        this.tagSortState = tagSortState;
    }

    @Override
    public final Object invoke() {
        Object current = this.selectedTagsState.getValue();
        // A state value that is not a Set counts as an empty selection.
        Set selected = current instanceof Set ? (Set) current : new LinkedHashSet();
        // With options [a, b], a selection of {a, b, c} is cleared to an empty set, while {a}
        // becomes {a, b} in option order. An empty tagOptions always counts as fully selected, so
        // the selection is cleared.
        if (selected.containsAll(this.tagOptions)) {
            this.selectedTagsState.setValue(new LinkedHashSet());
        } else {
            this.selectedTagsState.setValue(new LinkedHashSet(this.tagOptions));
        }
        this.tagSortState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
