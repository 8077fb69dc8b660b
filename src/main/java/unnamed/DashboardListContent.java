/*
 * Builds the dashboard's lazy list: invoke adds up to three keyed items, and each item's content
 * is a Section that reads its owner's fields when it composes. The summary section remembers two
 * period-step callbacks over periodOffset, the chart section picks one chart by range inside its
 * own replace group, and the books section remembers a menu-opening callback and filters the
 * books. All state lives in the MutableValues the screen owns; this class reads them and hands out
 * callbacks that write them.
 */
package unnamed;

/**
 * The items of the reading stats dashboard (ReadingStatsKt.ReadingStatsScreen), top to bottom: the
 * summary card of the period (periodOffset 0 is the current period, -1 the one before; the arrows
 * move it, never past the current one), the chart of the range (the week's bars, the month's
 * calendar, or the year's and all time's heatmap; a single day has none), then the card of books
 * read, filtered by filterState, whose filter button opens the menu (menuState).
 * The requesters and offsets are the screen's handles on the chart and book sections; premium is
 * false while the dashboard shows demo data, which this list shows the same way.
 */
public final class DashboardListContent implements Callback1 {
    public final StatsRange range;
    public final SectionRequester chartRequester;
    public final MutableValue chartOffset;
    public final StatsDashboardUiModel dashboard;
    public final MutableValue periodOffset;
    public final SectionRequester booksRequester;
    public final MutableValue booksOffset;
    public final boolean premium;
    public final Callback1 onDayClick;
    public final MutableValue menuState;
    public final Callback1 onBookClick;
    public final MutableValue filterState;

    public DashboardListContent(StatsRange range, SectionRequester chartRequester, MutableValue chartOffset,
            StatsDashboardUiModel dashboard, MutableValue periodOffset, SectionRequester booksRequester,
            MutableValue booksOffset, boolean premium, Callback1 onDayClick, MutableValue menuState, Callback1 onBookClick,
            MutableValue filterState) {
        this.range = range;
        this.chartRequester = chartRequester;
        this.chartOffset = chartOffset;
        this.dashboard = dashboard;
        this.periodOffset = periodOffset;
        this.booksRequester = booksRequester;
        this.booksOffset = booksOffset;
        this.premium = premium;
        this.onDayClick = onDayClick;
        this.menuState = menuState;
        this.onBookClick = onBookClick;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        // Each item has a fixed string key, so summary, chart and books keep their identity and
        // state when the chart item comes and goes.
        LayoutScope.item(list, "summary", new ComposableLambda3(1186391101, true, new Section(this, 0)), 2);
        // A day range has no chart, so the list then holds only the summary and the books.
        if (this.range != StatsRange.Day) {
            LayoutScope.item(list, "chart", new ComposableLambda3(1186392102, true, new Section(this, 1)), 2);
        }
        LayoutScope.item(list, "books", new ComposableLambda3(1186393103, true, new Section(this, 2)), 2);
        return Unit.INSTANCE;
    }

    /** One section: 0 the summary card, 1 the chart of the range, 2 the books card. */
    static final class Section implements ContentFunction3 {
        final DashboardListContent owner;
        /**
         * Set once at construction; kind 2 and any other value fall to the default branch, the
         * books card.
         */
        final int kind;

        Section(DashboardListContent owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // changed carries the caller's change flags: for changed 16, changed & 0x11 is 16, so
            // the second argument is false; when shouldRun declines, skipToGroupEnd keeps the
            // group's earlier output.
            if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final DashboardListContent owner = this.owner;
            StatsDashboardUiModel dashboard = owner.dashboard;
            switch (this.kind) {
                case 0: {
                    final MutableValue periodOffset = owner.periodOffset;
                    // Read once for SummaryCard's display; the callbacks below read periodOffset
                    // again when clicked, so they never act on this snapshot.
                    int offset = ((Number) periodOffset.getValue()).intValue();
                    // changed() reads its slot before the remembered value's, as compiled Compose orders them.
                    boolean offsetChanged = composer.changed(periodOffset);
                    Object previous = composer.rememberedValue();
                    // A new callback is made only when periodOffset is a different holder or
                    // nothing is remembered yet; otherwise SummaryCard receives the same instance
                    // as before.
                    if (offsetChanged || previous == ComposerEmpty.EMPTY) {
                        previous = (Callback0) () -> {
                            // Stepping back has no lower bound: from 0 it goes to -1, then -2 and
                            // so on.
                            periodOffset.setValue(Integer.valueOf(((Number) periodOffset.getValue()).intValue() - 1));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(previous);
                    }
                    // The second callback has its own remembered slot, so the two
                    // check-and-remember steps must stay in this order for their slots to line up
                    // between compositions.
                    boolean offsetChangedAgain = composer.changed(periodOffset);
                    Object next = composer.rememberedValue();
                    if (offsetChangedAgain || next == ComposerEmpty.EMPTY) {
                        next = (Callback0) () -> {
                            int current = ((Number) periodOffset.getValue()).intValue();
                            // The current period (0) is the last one; there is no future period.
                            if (current < 0) {
                                // Example: -2 steps to -1, then to 0; a further click at 0 changes
                                // nothing.
                                periodOffset.setValue(Integer.valueOf(current + 1));
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(next);
                    }
                    ReadingStatsKt.SummaryCard(dashboard, owner.range, offset, (Callback0) previous, (Callback0) next,
                            composer, 0);
                    break;
                }
                case 1:
                    // Each chart sits in a replace group with its own key, so switching range
                    // replaces the group instead of reusing slots laid down by a different chart.
                    if (owner.range == StatsRange.Week) {
                        composer.startReplaceGroup(1186394104);
                        ReadingStatsKt.WeekChart(dashboard.weeklyDays, owner.onDayClick, composer, 0);
                        composer.endReplaceGroup();
                    } else if (owner.range == StatsRange.Month) {
                        composer.startReplaceGroup(1186395105);
                        ReadingStatsKt.ReadingCalendar(dashboard.monthDayMinutes, dashboard.monthDayBooks,
                                dashboard.monthDayDetails, dashboard.monthDays, dashboard.monthFirstWeekdayIndex,
                                owner.onDayClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Every range other than week and month, here year and all time, gets the
                        // heatmap.
                        composer.startReplaceGroup(1186396106);
                        ReadingStatsKt.HeatmapSection(dashboard.heatmapDays, owner.onDayClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                    break;
                default: {
                    final MutableValue menuState = owner.menuState;
                    boolean menuChanged = composer.changed(menuState);
                    Object open = composer.rememberedValue();
                    // The callback only sets menuState to true; closing the menu is left to other
                    // writers of menuState.
                    if (menuChanged || open == ComposerEmpty.EMPTY) {
                        open = (Callback0) () -> {
                            menuState.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(open);
                    }
                    // The filter is read on each composition and applied by filterBooks first, so
                    // BookListCard gets the filtered books together with the filter that produced
                    // them.
                    BookFilter filter = (BookFilter) owner.filterState.getValue();
                    ReadingStatsKt.BookListCard(ReadingStatsKt.filterBooks(dashboard.books, filter), filter,
                            (Callback0) open, owner.onBookClick, composer, 0);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
