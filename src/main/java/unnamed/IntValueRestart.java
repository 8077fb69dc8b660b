/*
 * Captures RatingBadge's arguments so the composer can run it again; invoke passes the stored
 * rating and modifier together with the stored flags.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.RatingBadge (variant 1 from the no-rating return, 2 from the end): re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class IntValueRestart implements Function2 {
    public final int rating;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public IntValueRestart(int rating, UiModifier modifier, int changed, int variant) {
        this.rating = rating;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit of changed and runs updateChangedFlags before the call. Both variants
        // make the same call, and the argument order differs from the constructor's.
        BookListItemKt.RatingBadge(this.rating, Composer.updateChangedFlags(this.changed | 1), (UiComposer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
