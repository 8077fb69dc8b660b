/*
 * Builds the search results list. invoke registers one lazy item per entry of results, and each
 * item's callback passes its index back to item. item decides whether the row is selected, wraps
 * the tap callback and draws ListRow. The query, offset and colours are fixed at construction, so
 * a new instance is needed for each new result set or reading position.
 */
package unnamed;

import java.util.List;

/**
 * The lazy-list content of ThemeJson.SearchResults (inferred from the call site): one row per
 * search result (SortEntry: chapter, position, match start and the text around the match), each
 * the first commit's ThemeJson.ListRow with the searched text as its subtitle, in the panel's
 * colours (resultTextColor, textTertiary, resultSurface, highlightColor, accent); the row of the
 * match at the reader's current offset is selected. A tap hands the result to rowContent, the
 * caller's result callback: the entry, its index, the results and the query.
 */
public final class SearchResultItems implements Callback1 {
    public final List results;
    public final String query;
    public final int currentOffset;
    public final long resultTextColor;
    public final long textTertiary;
    public final long resultSurface;
    public final long accent;
    public final long highlightColor;
    public final Callback4 rowContent;

    public SearchResultItems(List results, String query, int currentOffset, long resultTextColor, long textTertiary, long resultSurface, long accent, long highlightColor, Callback4 rowContent) {
        this.results = results;
        this.query = query;
        this.currentOffset = currentOffset;
        this.resultTextColor = resultTextColor;
        this.textTertiary = textTertiary;
        this.resultSurface = resultSurface;
        this.accent = accent;
        this.highlightColor = highlightColor;
        this.rowContent = rowContent;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutScope list = (LayoutScope) scope;
        List results = this.results;
        // The item count is results.size() at this moment, but the per-item lambda calls
        // results.get(index) later, so the list must not shrink between the two.
        list.items(results.size(), null, null, new Callback4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                item((SortEntry) results.get((Integer) index), (Integer) index, (UiComposer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    final void item(SortEntry entry, int index, UiComposer composer) {
        int length = entry.highlightText == null ? 0 : entry.highlightText.length();
        // A row is selected when currentOffset lies in [order, order + max(1, length)). For
        // example, order 120 with a three-character highlight selects offsets 120 to 122, while a
        // null or empty highlight still selects offset 120 alone.
        boolean selected = this.currentOffset >= entry.order && this.currentOffset < entry.order + Math.max(1, length);
        Callback0 onClick = () -> {
            // If rowContent is null, the tap does nothing.
            if (this.rowContent != null) {
                this.rowContent.invoke(entry, index, this.results, this.query);
            }
            return Unit.INSTANCE;
        };
        // highlightColor is passed before accent here, the reverse of the field order.
        ThemeJson.ListRow(entry, this.query, selected, this.resultTextColor, this.textTertiary, this.resultSurface, this.highlightColor, this.accent, onClick, composer, 0);
    }
}
