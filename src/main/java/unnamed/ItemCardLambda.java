/*
 * Captures every ItemCard argument so the composer can re-run that call alone.
 */
package unnamed;

/** Restart block of CardComposables.ItemCard: re-runs it with the same arguments when invalidated. */
public final class ItemCardLambda implements Action2 {
    private final HomeBookUiModel book;
    private final String title;
    private final String author;
    private final Modifier2 modifier;
    private final boolean lightTheme;
    private final Action action;
    private final int changed;
    private final int defaults;

    public ItemCardLambda(HomeBookUiModel book, String title, String author, Modifier2 modifier, boolean lightTheme,
            Action action, int changed, int defaults) {
        this.book = book;
        this.title = title;
        this.author = author;
        this.modifier = modifier;
        this.lightTheme = lightTheme;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its lowest bit set and goes through updateChangedFlags, while defaults
        // passes as captured, so omitted parameters keep their defaults on the re-run. The
        // composer must be a UiComposer or the cast fails.
        CardComposables.ItemCard(book, title, author, modifier, lightTheme, action, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
