package unnamed;

import java.util.List;

/**
 * The lazy-list content of ThemeJson.SearchResults (inferred from the call site): one item per
 * search match (MatchItem: chapter, range, excerpt). Each is a rounded card in resultSurface with
 * the chapter number in textTertiary and the excerpt in resultTextColor; the card of the match at
 * the reader's current offset is drawn in highlightColor with its texts in accent. rowContent, the
 * caller's row slot, is composed under each card with the match and its index. query (the
 * searched text the excerpts contain) is held with them.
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
        list.items(results.size(), null, null, new Callback4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                item(results.get((Integer) index), (Integer) index, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    final void item(Object result, int index, Composer composer) {
        String excerpt;
        String place;
        boolean current;
        if (result instanceof MatchItem) {
            MatchItem match = (MatchItem) result;
            excerpt = match.excerpt;
            place = Texts.concat("\u7b2c ", match.chapterIndex + 1, " \u7ae0");
            current = this.currentOffset >= match.start && this.currentOffset < match.end;
        } else {
            excerpt = String.valueOf(result);
            place = null;
            current = false;
        }
        Modifier card = ComposeUtils.padding(Modifiers.background(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), current ? this.highlightColor : this.resultSurface,
                PaddingUtils.roundedShape(10.0F)), 14.0F, 10.0F);
        ShelfBody.column(-1174025170, card, 4.0F, composer, c -> {
            if (place != null) {
                c.startReplaceGroup(-1174025171);
                ShelfBody.label(place, 12, null, current ? this.accent : this.textTertiary, c);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1174025172);
                c.endReplaceGroup();
            }
            ShelfBody.label(excerpt, 14, null, current ? this.accent : this.resultTextColor, c);
            if (this.rowContent != null) {
                c.startReplaceGroup(-1174025176);
                this.rowContent.invoke(result, index, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1174025177);
                c.endReplaceGroup();
            }
        });
    }
}
