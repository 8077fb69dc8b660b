/*
 * Captures BookProgressRow's book, maxDuration value, click callback and change flags. invoke
 * ignores its second argument and calls BookProgressRow again with them, setting bit 1 of the
 * flags before Composer.updateChangedFlags processes them.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.BookProgressRow: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class BookRowRestarter implements Function2 {
    public final StatsBookUiModel book;
    public final double maxDuration;
    public final Callback0 onClick;
    public final int changed;

    public BookRowRestarter(StatsBookUiModel book, double maxDuration, Callback0 onClick, int changed) {
        this.book = book;
        this.maxDuration = maxDuration;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ReadingStatsKt.BookProgressRow(this.book, this.maxDuration, this.onClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
