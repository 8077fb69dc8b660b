/*
 * Stores the arguments of one ExpandableSection call so that a later invoke can repeat the call
 * with whatever composer it is given.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.ExpandableSection: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class FlagPairRestart implements Function2 {
    public final boolean expanded;
    public final Callback0 onCardClick;
    public final Callback0 onToggle;
    public final int changed;
    public final int variant;

    public FlagPairRestart(boolean expanded, Callback0 onCardClick, Callback0 onToggle, int changed, int variant) {
        this.expanded = expanded;
        this.onCardClick = onCardClick;
        this.onToggle = onToggle;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as Object and is cast to UiComposer, and the second argument is
        // ignored. The stored changed flags get their low bit set before updateChangedFlags
        // reworks them.
        BookListItemKt.ExpandableSection(this.expanded, this.onCardClick, this.onToggle, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
