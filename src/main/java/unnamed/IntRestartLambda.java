/*
 * Holds the changed flags from the first call and, when invoked, calls the matching composable
 * again with the given composer.
 */
package unnamed;

/**
 * Restart block of a composable whose only argument is its $changed int: when the scope is
 * invalidated it runs the composable again. Variant 24 restarts ShelfMenuKt.MenuDivider.
 */
public final class IntRestartLambda implements Function2 {
    public final int changed;
    public final int variant;

    public IntRestartLambda(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (variant) {
            case 24:
                // Passes the stored flags with bit 0 set through Bits.updateChangedFlags, and
                // casts the composer to UiComposer. The force argument is not used.
                ShelfMenuKt.MenuDivider(Bits.updateChangedFlags(changed | 1), (UiComposer) composer);
                break;
            default:
                // Any variant other than 24 throws, so a new variant needs its own case here.
                throw new IllegalStateException("unknown restart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
