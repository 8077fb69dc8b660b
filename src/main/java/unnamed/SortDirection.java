/*
 * Two fixed instances wrap FilterState.Ascending and FilterState.Descending. Their position in
 * entries follows their ordinal, which comes from the wrapped state.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A direction the sort menu offers (ItemActionsLambda kind 0): one per FilterState, the shelf's
 * sort order. label is its menu text and shortLabel the text shown after the field in the
 * header; the tree holds one text for each, so both are FilterState.value.
 */
public final class SortDirection {
    public static final SortDirection Ascending = new SortDirection(FilterState.Ascending);
    public static final SortDirection Descending = new SortDirection(FilterState.Descending);
    /**
     * The list is unmodifiable; adding or removing throws UnsupportedOperationException.
     */
    public static final List<SortDirection> entries = Collections.unmodifiableList(Arrays.asList(Ascending, Descending));

    public final FilterState state;
    public final String label;
    public final String shortLabel;

    private SortDirection(FilterState state) {
        this.state = state;
        // label and shortLabel are the same string, read once when the class loads.
        this.label = state.value;
        this.shortLabel = state.value;
    }

    public int ordinal() {
        return this.state.ordinal();
    }
}
