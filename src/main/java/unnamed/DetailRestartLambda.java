/*
 * Captures the arguments of one showBookHeader call so the composer can run it again with the same
 * book, options, stats and hidden flag.
 */
package unnamed;

/**
 * Restart block of BookUiKt.showBookHeader: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class DetailRestartLambda implements Function2 {
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final BookStatsUiModel stats;
    public final boolean hidden;
    public final int changed;

    public DetailRestartLambda(HomeBookUiModel book, ReaderOptions options, BookStatsUiModel stats, boolean hidden, int changed) {
        this.book = book;
        this.options = options;
        this.stats = stats;
        this.hidden = hidden;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is ORed into the saved changed flags before they pass through
        // Composer.updateChangedFlags. The first argument is cast to UiComposer, and the second is
        // not used.
        BookUiKt.showBookHeader(this.book, this.options, this.stats, this.hidden, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
