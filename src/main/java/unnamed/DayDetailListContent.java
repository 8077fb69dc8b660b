/*
 * invoke fills a lazy list scope with a fixed "header" item and then books.size() rows, each row
 * addressed by its index. Each item is a restartable composable lambda that reads this object's
 * fields when it runs, so the header and rows share the same menuState, filterState, books and
 * callbacks. Both item bodies keep their click callback in the composer's remembered slot. They
 * rebuild it only when a captured value changes, so recompositions pass the same callback object
 * down to BookListHeader and BookProgressRow.
 */
package unnamed;

import java.util.List;

/**
 * The items of a day's reading list (ReadingStatsKt.DayDetailPage): a header naming the current
 * filter, whose button opens the filter menu (menuState), then one progress row per book, the bars
 * scaled to maxMinutes; tapping a row passes its book to onBookClick.
 */
public final class DayDetailListContent implements Callback1 {
    public final MutableValue menuState;
    public final List books;
    public final MutableValue filterState;
    public final double maxMinutes;
    public final Callback1 onBookClick;

    public DayDetailListContent(MutableValue menuState, List books, MutableValue filterState, double maxMinutes,
            Callback1 onBookClick) {
        this.menuState = menuState;
        this.books = books;
        this.filterState = filterState;
        this.maxMinutes = maxMinutes;
        this.onBookClick = onBookClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        LayoutScope.item(list, "header", new ComposableLambda3(-1520660201, true, new Header(this)), 2);
        // The row count is read here, once. Each row then fetches its book by the index it is
        // handed, so books must still hold that index when the row composes.
        LayoutScope.items(list, this.books.size(), null, new ComposableLambda3(-1520659200, true, new BookRow(this)), 6);
        return Unit.INSTANCE;
    }

    static final class Header implements ContentFunction3 {
        final DayDetailListContent owner;

        Header(DayDetailListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // shouldRun gets the force bit and whether any tested flag shows a change. Only with
            // bit 16 set and bit 0 clear may it skip, and then the header stays as last composed.
            if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final MutableValue menuState = this.owner.menuState;
            // changed() reads its slot before the remembered value's, as compiled Compose orders them.
            boolean menuChanged = composer.changed(menuState);
            Object open = composer.rememberedValue();
            if (menuChanged || open == ComposerEmpty.EMPTY) {
                open = (Callback0) () -> {
                    menuState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(open);
            }
            // The filter is read each time the header body runs, so the label follows the current
            // value of filterState.
            BookFilter filter = (BookFilter) this.owner.filterState.getValue();
            ReadingStatsKt.BookListHeader(BookListCardLambda.filterLabel(filter), (Callback0) open, composer, 0);
            return Unit.INSTANCE;
        }
    }

    static final class BookRow implements Function4 {
        final DayDetailListContent owner;

        BookRow(DayDetailListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            int dirty = changed;
            // When the caller's flags give no verdict on index (bits 0x30 clear), the composer
            // compares it with its slot: 32 marks it changed, 16 unchanged. Example: row 3
            // composed again at index 3 sets 16.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changedInt(index) ? 32 : 16;
            }
            // The row may skip only when the index is unchanged (16), bit 128 is set and bit 0 is
            // clear. Otherwise it recomposes with the book at that index.
            if (!composer.shouldRun(dirty & 1, (dirty & 0x91) != 144)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final StatsBookUiModel book = (StatsBookUiModel) this.owner.books.get(index);
            final Callback1 onBookClick = this.owner.onBookClick;
            // Using | rather than || makes both comparisons run every time, so the composer reads
            // the same two slots in the same order even when the first one differs.
            boolean bookChanged = composer.changed(book) | composer.changedInstance(onBookClick);
            Object click = composer.rememberedValue();
            // The callback is rebuilt when the book or onBookClick changes. Otherwise the
            // remembered instance is reused, so BookProgressRow sees an identical callback.
            if (bookChanged || click == ComposerEmpty.EMPTY) {
                click = (Callback0) () -> {
                    onBookClick.invoke(book);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(click);
            }
            ReadingStatsKt.BookProgressRow(book, this.owner.maxMinutes, (Callback0) click, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
