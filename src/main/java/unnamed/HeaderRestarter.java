/*
 * Keeps the title, sort callback and changed flags of one ReadingStatsKt.BookListHeader call so
 * that invoke can run it again.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.BookListHeader: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class HeaderRestarter implements Function2 {
    public final String title;
    public final Callback0 onSortClick;
    public final int changed;
    public final int variant;

    public HeaderRestarter(String title, Callback0 onSortClick, int changed, int variant) {
        this.title = title;
        this.onSortClick = onSortClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved flags and passes them through Composer.updateChangedFlags. The
        // second argument is ignored.
        ReadingStatsKt.BookListHeader(this.title, this.onSortClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
