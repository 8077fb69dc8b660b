/*
 * Captures the five arguments of BookReaderContent together with its change and default masks. The
 * composer calls invoke with a composer and an ignored second value, and BookReaderContent is run
 * again with the captured values.
 */
package unnamed;

/**
 * Restart block of ReaderScreenHelper.BookReaderContent: re-runs it with the same arguments when its scope is invalidated.
 */
public final class BookReaderScope implements Function2 {
    public final HomeBookUiModel model;
    public final boolean previewOnly;
    public final BookResult bookResult;
    public final SingleArgFunction callback;
    public final NoArgAction onExit;
    public final int changed;
    /**
     * Bit mask of parameters that took their default values; it is passed back unchanged.
     */
    public final int defaults;

    public BookReaderScope(HomeBookUiModel model, boolean previewOnly, BookResult bookResult, SingleArgFunction callback, NoArgAction onExit, int changed, int defaults) {
        this.model = model;
        this.previewOnly = previewOnly;
        this.bookResult = bookResult;
        this.callback = callback;
        this.onExit = onExit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets bit 1 of the stored change flags and passes the adjusted flags on, while defaults
        // goes through untouched.
        ReaderScreenHelper.BookReaderContent(this.model, this.previewOnly, this.bookResult, this.callback, this.onExit, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
