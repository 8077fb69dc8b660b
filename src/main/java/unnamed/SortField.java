/*
 * Three fixed instances wrap the DataState constants, each copying its label once at class load.
 * ordinal comes from the wrapped DataState, so a SortField and its state always agree, and entries
 * is unmodifiable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A field the sort menu offers (ItemActionsLambda kind 0): one per DataState, the shelf's sort
 * field, whose menu text is its label. entries are in ordinal order.
 */
public final class SortField {
    public static final SortField RecentRead = new SortField(DataState.RecentRead);
    public static final SortField ImportTime = new SortField(DataState.ImportTime);
    public static final SortField Title = new SortField(DataState.Title);
    public static final List<SortField> entries = Collections.unmodifiableList(Arrays.asList(RecentRead, ImportTime, Title));

    public final DataState state;
    public final String label;

    private SortField(DataState state) {
        this.state = state;
        this.label = state.label;
    }

    public int ordinal() {
        return this.state.ordinal();
    }
}
