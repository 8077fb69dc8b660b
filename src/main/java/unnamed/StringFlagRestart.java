/*
 * Keeps one call's arguments so that the composer can call CoverPlaceholder again with them. All
 * fields are final, so every restart repeats the same values.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.CoverPlaceholder: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class StringFlagRestart implements Function2 {
    public final String title;
    public final UiModifier modifier;
    public final boolean compact;
    public final int changed;
    public final int defaults;
    public final int variant;

    public StringFlagRestart(String title, UiModifier modifier, boolean compact, int changed, int defaults, int variant) {
        this.title = title;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // On every restart the changed mask gets its lowest bit set and is passed through
        // Composer.updateChangedFlags. The composer argument is cast to UiComposer.
        BookListItemKt.CoverPlaceholder(this.title, this.modifier, this.compact, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
