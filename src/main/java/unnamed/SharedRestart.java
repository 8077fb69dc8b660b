/*
 * Captures one call's arguments and its change flags so the scope can replay the call. invoke uses
 * the composer it is given and ignores its second argument.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.BookContent: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class SharedRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final HomeBookUiModel book;
    public final ReaderOptions options;
    public final UiModifier modifier;

    public SharedRestart(int changed, int variant, HomeBookUiModel book, ReaderOptions options, UiModifier modifier) {
        this.changed = changed;
        this.variant = variant;
        this.book = book;
        this.options = options;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0 into the saved flags before passing them through Composer.updateChangedFlags,
        // on every replay.
        BookListItemKt.BookContent(this.book, this.options, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
