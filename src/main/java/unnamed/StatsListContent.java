/*
 * Builds the lazy list of a book's stats screen: one header item, then a card for each month, with
 * that month's days right after it while the list is expanded. The header and month items run
 * through Row and the day items through DayRow, and both read their data from the owning instance.
 * expandedState and selectedEntry are shared with the screen. A month card's tap flips the first,
 * and a day's tap writes the second.
 */
package unnamed;

import java.util.List;

/**
 * The items of the book stats list (BookUiKt.showLibraryScreen): the book header (with its reading
 * summary, showBookHeader's showReadingStats), then one card per month. expandedState opens the months: while it is true each month's
 * card is followed by its days. Tapping a day selects it (selectedEntry), which opens the screen's
 * edit and delete menu at the last press position (pressOffset, kept by the screen). Without pro
 * the header and summary hide their values.
 */
public final class StatsListContent implements UnaryAction {
    public final BookStatsUiModel stats;
    public final UiScope scope;
    public final StateBox pressOffset;
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final boolean isPro;
    public final StateBox expandedState;
    public final StateBox selectedEntry;

    public StatsListContent(BookStatsUiModel stats, UiScope scope, StateBox pressOffset, HomeBookUiModel book,
            ReaderOptions options, boolean isPro, StateBox expandedState, StateBox selectedEntry) {
        this.stats = stats;
        this.scope = scope;
        this.pressOffset = pressOffset;
        this.book = book;
        this.options = options;
        this.isPro = isPro;
        this.expandedState = expandedState;
        this.selectedEntry = selectedEntry;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        // The header always comes first, under the fixed key "header".
        LayoutScope.item(list, "header", new ComposableLambda3(-1402117003, true, new Row(this, 0, null)), 2);
        List months = this.stats.months;
        // The flag is read once before the loop. Because it is a single flag for the whole list,
        // all months open and close together. Only a value equal to TRUE counts as open.
        boolean expanded = Boolean.TRUE.equals(this.expandedState.getValue());
        for (Object month : months) {
            GroupSummary group = (GroupSummary) month;
            // Each month card is keyed by its group id, so ids must be unique across months.
            LayoutScope.item(list, group.id, new ComposableLambda3(-1402115001, true, new Row(this, 2, group)), 2);
            if (expanded) {
                // Day items pass no keys, and each DayRow gets its own month's day list, indexed
                // by position.
                LayoutScope.items(list, group.days.size(), null,
                        new ComposableLambda3(-1402114000, true, new DayRow(this, group.days)), 6);
            }
        }
        return Unit.INSTANCE;
    }

    /** One fixed item: 0 the book header, 2 a month card. */
    static final class Row implements ContentFunction3 {
        final StatsListContent owner;
        final int kind;
        final GroupSummary group;

        Row(StatsListContent owner, int kind, GroupSummary group) {
            this.owner = owner;
            this.kind = kind;
            this.group = group;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // When the composer reports nothing to redo, the item's group is skipped instead of
            // being rebuilt.
            if (!composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            StatsListContent owner = this.owner;
            switch (this.kind) {
                case 0:
                    // Without pro, the header gets true for hidden, so its values stay concealed.
                    BookUiKt.showBookHeader(owner.book, owner.options, owner.stats, !owner.isPro, composer, 0);
                    break;
                default: {
                    final StateBox expandedState = owner.expandedState;
                    boolean expanded = Boolean.TRUE.equals(expandedState.getValue());
                    // The toggle is built again only when the state object itself changes or
                    // nothing has been remembered yet, so a tap always flips the current state.
                    boolean stateChanged = composer.changed(expandedState);
                    Object toggle = composer.rememberedValue();
                    if (stateChanged || toggle == ComposerEmpty.EMPTY) {
                        toggle = (Action) () -> {
                            // A null or false value becomes true, and true becomes false.
                            expandedState.setValue(Boolean.valueOf(!Boolean.TRUE.equals(expandedState.getValue())));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(toggle);
                    }
                    BookUiKt.showGroupCard(this.group, expanded, (Action) toggle, composer, 0);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** The days of an open month: each day is an entry that selects itself when tapped. */
    static final class DayRow implements Function4 {
        final StatsListContent owner;
        final List days;

        DayRow(StatsListContent owner, List days) {
            this.owner = owner;
            this.days = days;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            int dirty = changed;
            // If the caller passed no information about the index, the composer is asked directly.
            // Bit 32 marks the index as changed and bit 16 as unchanged.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changedInt(index) ? 32 : 16;
            }
            // 144 is 128 + 16, so this condition is true unless both of those flag bits are set.
            if (!composer.shouldRun(dirty & 1, (dirty & 0x91) != 144)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final BookmarkRow day = (BookmarkRow) this.days.get(index);
            final StateBox selectedEntry = this.owner.selectedEntry;
            // The select action is remembered per day and rebuilt only when the day object
            // changes.
            boolean dayChanged = composer.changed(day);
            Object select = composer.rememberedValue();
            if (dayChanged || select == ComposerEmpty.EMPTY) {
                select = (Action) () -> {
                    // Selecting stores the day row itself. The screen reads it to open its edit
                    // and delete menu.
                    selectedEntry.setValue(day);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(select);
            }
            // The day's position in its month is passed along with the day.
            BookUiKt.showHighlightItem(day, index, (Action) select, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
