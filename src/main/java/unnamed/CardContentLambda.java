/*
 * Stores five values; invoke casts its first argument to the composer and always returns Unit.
 */
package unnamed;

/** Restart block of BookUiKt.showGroupCard (variant 1): re-runs it with the same arguments when invalidated. */
public final class CardContentLambda implements Action2 {
    private final GroupSummary group;
    private final boolean expanded;
    private final Action onClick;
    private final int changed;
    private final int variant;

    public CardContentLambda(GroupSummary group, boolean expanded, Action onClick, int changed, int variant) {
        this.group = group;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every variant, including 1, takes the same path, so the variant value never changes what
        // runs.
        switch (variant) {
            case 1:
            default:
                // Sets bit 0 of changed before updateChangedFlags; the second invoke argument is
                // ignored.
                BookUiKt.showGroupCard(group, expanded, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
