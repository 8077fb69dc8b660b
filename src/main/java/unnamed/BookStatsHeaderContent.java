/*
 * Runs as the content of one lazy-list item. The list builds it with its captured values, and the
 * composer calls invoke with the item scope, itself and its changed bits. When the run check
 * fails, the whole group is skipped. Otherwise the header and then the summary are emitted from
 * the same stats and hidden flag, so both parts always agree on whether values are hidden.
 */
package unnamed;

/**
 * The first item of a book's reading record list (BackgroundSetupAction mode 0): the book header
 * (cover, title, rating) and the reading summary below it, as StatsListContent shows them; hidden
 * hides the values (without pro). Written for that caller: ShelfContent is the shelf
 * screen's content, another meaning. The graphics layer and state that the list hands over are
 * kept with the item.
 */
public final class BookStatsHeaderContent implements ContentFunction3 {
    public final BitmapSource layer;
    public final TypedMutableState state;
    public final Book book;
    public final LayoutSpec layoutSpec;
    public final BookStatsUiModel stats;
    public final boolean hidden;

    public BookStatsHeaderContent(BitmapSource layer, TypedMutableState state, Book book, LayoutSpec layoutSpec, BookStatsUiModel stats, boolean hidden) {
        this.layer = layer;
        this.state = state;
        this.book = book;
        this.layoutSpec = layoutSpec;
        this.stats = stats;
        this.hidden = hidden;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed as the first argument, and the masked test as the second. For
        // example, changed 16 gives 0 and false, the case where the composer may skip to the group
        // end.
        if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The order of the two calls sets the order on screen: header above summary. Both calls
        // get 0 for their own changed bits.
        BookUiKt.showBookHeader(this.book, this.layoutSpec, this.stats, this.hidden, composer, 0);
        BookUiKt.showReadingStats(this.stats, this.hidden, composer, 0);
        return Unit.INSTANCE;
    }
}
